package org.cytato.geoindexupdater.client.library.proxies;

import org.cytato.geoindexupdater.client.library.beans.Types;
import org.cytato.geoindexupdater.client.library.exceptions.GeoIndexUpdaterException;

/** proxy interface exposed to clients **/
public interface GeoIndexUpdaterCLProxyI {

	/**
	 * Adds updated data to the Geo DataBase
	 * @param environments
	 * @throws GeoIndexUpdaterException
	 */
	public void add(Types.Add environments) throws GeoIndexUpdaterException;
	
	/**
	 * Updates the Geo DataBase with the new values as soon as new data is acquired or within a defined time range.
	 * @param parameters
	 * @throws GeoIndexUpdaterException
	 */
	public void process(Types.Process parameters) throws GeoIndexUpdaterException;

	/**
	 * It realizes the destroy of the WS-Resource.
	 * @throws GeoIndexUpdaterException
	 */
	public void destroy() throws GeoIndexUpdaterException;
}
