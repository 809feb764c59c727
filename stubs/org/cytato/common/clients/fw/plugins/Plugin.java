/*
 * Stand-in for the client framework's plugin type, which no registry serves: only what the
 * builders need.
 */
package org.cytato.common.clients.fw.plugins;

import javax.xml.namespace.QName;

import org.cytato.common.clients.delegates.ProxyDelegate;

/** tells a builder which service a proxy talks to, and makes the proxy **/
public interface Plugin<S, P> {

	/** the stub interface of the service **/
	Class<S> stubType();

	/** the name of the service **/
	QName serviceName();

	/** makes a proxy that runs its calls through the delegate **/
	P newProxy(ProxyDelegate<S> delegate);
}
