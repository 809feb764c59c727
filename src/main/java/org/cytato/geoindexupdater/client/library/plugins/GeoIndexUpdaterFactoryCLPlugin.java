/*
 * Tells the client builders which service and stub interface the GeoIndexUpdater factory proxy
 * uses, and turns each delegate a builder passes in into the default factory proxy. The plugin
 * holds no state beyond the constant service name, so one instance can serve any number of builds.
 */
package org.cytato.geoindexupdater.client.library.plugins;

import javax.xml.namespace.QName;

import org.cytato.common.clients.delegates.ProxyDelegate;
import org.cytato.common.clients.fw.plugins.Plugin;
import org.cytato.geoindexupdater.client.library.proxies.GeoIndexUpdaterFactoryCLDefaultProxy;
import org.cytato.geoindexupdater.client.library.proxies.GeoIndexUpdaterFactoryCLProxyI;
import org.cytato.geoindexupdater.client.library.stubs.GeoIndexUpdaterFactoryStub;

/** plugin of the GeoIndexUpdaterFactory service for the proxy builders **/
public class GeoIndexUpdaterFactoryCLPlugin implements Plugin<GeoIndexUpdaterFactoryStub, GeoIndexUpdaterFactoryCLProxyI> {

	/** name of the factory service **/
	public static final QName SERVICE_NAME = new QName(
			"http://cytato-system.org/namespaces/indexmanagement/GeoIndexUpdaterFactoryService",
			"GeoIndexUpdaterFactoryService");

	public Class<GeoIndexUpdaterFactoryStub> stubType() {
		return GeoIndexUpdaterFactoryStub.class;
	}

	/**
	 * Gives the same QName as SERVICE_NAME, so every endpoint reference made for this plugin names
	 * the factory service in its own namespace.
	 */
	public QName serviceName() {
		return SERVICE_NAME;
	}

	/**
	 * Each call makes a new proxy over the given delegate, and the proxy runs its calls through
	 * that delegate.
	 */
	public GeoIndexUpdaterFactoryCLProxyI newProxy(ProxyDelegate<GeoIndexUpdaterFactoryStub> delegate) {
		return new GeoIndexUpdaterFactoryCLDefaultProxy(delegate);
	}
}
