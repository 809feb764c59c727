/*
 * Offers a static entry point that builds stateless proxy builders for the factory service.
 */
package org.cytato.geoindexupdater.client.library.proxies;

import org.cytato.common.clients.fw.builders.StatelessBuilder;
import org.cytato.common.clients.fw.builders.StatelessBuilderImpl;
import org.cytato.geoindexupdater.client.library.plugins.GeoIndexUpdaterFactoryCLPlugin;
import org.cytato.geoindexupdater.client.library.stubs.GeoIndexUpdaterFactoryStub;

/** Accesses proxy builders for the GeoIndexUpdaterFactory service **/
public class GeoIndexUpdaterFactoryDSL{

	/**
	 * One plugin instance is shared: each call of the getter makes a new builder, but all of them
	 * are given this same object.
	 */
	public static final GeoIndexUpdaterFactoryCLPlugin giuf_plugin = new GeoIndexUpdaterFactoryCLPlugin();

	/** Gets the stateless proxy builder **/
	public static StatelessBuilder<GeoIndexUpdaterFactoryCLProxyI> getGeoIndexUpdaterFactoryProxyBuilder(){
		return new StatelessBuilderImpl<GeoIndexUpdaterFactoryStub, GeoIndexUpdaterFactoryCLProxyI>(giuf_plugin);
	}
	
}
