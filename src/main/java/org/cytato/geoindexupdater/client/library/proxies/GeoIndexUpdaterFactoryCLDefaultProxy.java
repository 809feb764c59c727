/*
 * Turns a createResource request into a remote call on the factory stub through the delegate given
 * at construction. It hands back the reply, whose endpoint reference points at the new updater
 * resource.
 */
package org.cytato.geoindexupdater.client.library.proxies;

import org.cytato.common.clients.Call;
import org.cytato.common.clients.delegates.ProxyDelegate;
import org.cytato.geoindexupdater.client.library.beans.Types;
import org.cytato.geoindexupdater.client.library.beans.Types.CreateResourceResponse;
import org.cytato.geoindexupdater.client.library.exceptions.GeoIndexUpdaterException;
import org.cytato.geoindexupdater.client.library.stubs.GeoIndexUpdaterFactoryStub;

/** implementation of the proxy for the GeoIndexUpdaterFactory **/
public class GeoIndexUpdaterFactoryCLDefaultProxy implements GeoIndexUpdaterFactoryCLProxyI {

	private final ProxyDelegate<GeoIndexUpdaterFactoryStub> delegate;

	public GeoIndexUpdaterFactoryCLDefaultProxy(ProxyDelegate<GeoIndexUpdaterFactoryStub> config) {
		delegate = config;
	}

	/** client call for the createResource operation **/
	public CreateResourceResponse createResource(final Types.CreateResource parameters)
			throws GeoIndexUpdaterException {
		Call<GeoIndexUpdaterFactoryStub, CreateResourceResponse> call = new Call<GeoIndexUpdaterFactoryStub, CreateResourceResponse>() {
			public CreateResourceResponse call(GeoIndexUpdaterFactoryStub endpoint) throws Exception {
				return endpoint.createResource(parameters);
			}
		};
		try {
			// Unlike the updater proxy, this returns the result of make, so the caller gets the
			// CreateResourceResponse; any exception is wrapped in GeoIndexUpdaterException with
			// the original as cause.
			return delegate.make(call);
		} catch (Exception e) {
			throw new GeoIndexUpdaterException(e);
		}
	}
}
