package org.cytato.geoindexupdater.client.library.proxies;

import org.cytato.geoindexupdater.client.library.beans.Types.CreateResource;
import org.cytato.geoindexupdater.client.library.beans.Types.CreateResourceResponse;
import org.cytato.geoindexupdater.client.library.exceptions.GeoIndexUpdaterException;

/** proxy interface **/
public interface GeoIndexUpdaterFactoryCLProxyI{

	/**
	 * Creates and returns a new instance of the GeoIndexUpdater service.
	 * @param parameters
	 * @return GeoIndexUpdater instance
	 * @throws GeoIndexUpdaterException
	 */
	public CreateResourceResponse createResource(CreateResource parameters) throws GeoIndexUpdaterException;
}
