/*
 * Stand-in for the client framework's Call type, which no registry serves: only what this
 * library calls.
 */
package org.cytato.common.clients;

/** a call that a proxy delegate runs against the stub of its endpoint **/
public interface Call<S, R> {

	/** runs the call on the stub of the resolved endpoint **/
	R call(S endpoint) throws Exception;
}
