/*
 * Stand-in for the client framework's StatelessBuilderImpl, which no registry serves: only what
 * this library calls. There is no discovery service here: the address is given with at().
 */
package org.cytato.common.clients.fw.builders;

import javax.xml.ws.wsaddressing.W3CEndpointReferenceBuilder;

import org.cytato.common.clients.delegates.ProxyDelegate;
import org.cytato.common.clients.fw.plugins.Plugin;

/** builds a proxy through a plugin, for the service at a given address **/
public class StatelessBuilderImpl<S, P> implements StatelessBuilder<P> {

	private final Plugin<S, P> plugin;
	private String address;

	public StatelessBuilderImpl(Plugin<S, P> plugin) {
		this.plugin = plugin;
	}

	public StatelessBuilder<P> at(String address) {
		this.address = address;
		return this;
	}

	/** the endpoint reference is made at each call, so an unreachable address fails in the call **/
	public P build() {
		final String at = address;
		return plugin.newProxy(new ProxyDelegate<S>(() -> new W3CEndpointReferenceBuilder().address(at)
				.wsdlDocumentLocation(at + "?wsdl").serviceName(plugin.serviceName()).build(), plugin.stubType()));
	}
}
