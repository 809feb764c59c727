/*
 * Stand-in for the client framework's ProxyDelegate, which no registry serves: only what this
 * library calls.
 */
package org.cytato.common.clients.delegates;

import java.util.concurrent.Callable;

import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.cytato.common.clients.Call;

/** resolves the stub of an endpoint when a call is made and runs the call on it **/
public class ProxyDelegate<S> {

	private final Callable<W3CEndpointReference> endpoint;
	private final Class<S> stubType;

	/** delegate for a known endpoint reference, such as the one createResource returns **/
	public ProxyDelegate(W3CEndpointReference endpoint, Class<S> stubType) {
		this(() -> endpoint, stubType);
	}

	/** delegate whose endpoint reference is made anew at each call **/
	public ProxyDelegate(Callable<W3CEndpointReference> endpoint, Class<S> stubType) {
		this.endpoint = endpoint;
		this.stubType = stubType;
	}

	/** resolves the stub and runs the call on it **/
	public <R> R make(Call<S, R> call) throws Exception {
		return call.call(endpoint.call().getPort(stubType));
	}
}
