/*
 * Stand-in for the client framework's StatelessBuilder, which no registry serves: only what this
 * library calls.
 */
package org.cytato.common.clients.fw.builders;

/** builds a proxy of a stateless service **/
public interface StatelessBuilder<P> {

	/** sets the address of the service endpoint **/
	StatelessBuilder<P> at(String address);

	/** builds the proxy **/
	P build();
}
