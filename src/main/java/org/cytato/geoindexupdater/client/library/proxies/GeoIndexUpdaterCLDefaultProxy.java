/*
 * Each public method wraps one stub operation (add, process, Destroy) in an anonymous Call and
 * passes it to the delegate held since construction. Replies are discarded, and any exception,
 * checked or unchecked, comes back wrapped in GeoIndexUpdaterException.
 */
package org.cytato.geoindexupdater.client.library.proxies;

import org.cytato.common.clients.Call;
import org.cytato.common.clients.delegates.ProxyDelegate;
import org.cytato.common.clients.stubs.jaxws.JAXWSUtils.Empty;
import org.cytato.geoindexupdater.client.library.beans.Types;
import org.cytato.geoindexupdater.client.library.exceptions.GeoIndexUpdaterException;
import org.cytato.geoindexupdater.client.library.stubs.GeoIndexUpdaterStub;

/** default proxy implementation **/
public class GeoIndexUpdaterCLDefaultProxy implements GeoIndexUpdaterCLProxyI{

	private final ProxyDelegate<GeoIndexUpdaterStub> delegate;

	public GeoIndexUpdaterCLDefaultProxy(ProxyDelegate<GeoIndexUpdaterStub> config) {
		delegate = config;
	}

	/** client call for Add operation **/
	public void add(final Types.Add toAdd) throws GeoIndexUpdaterException{
		// The Call only says what to do with an endpoint stub; running it is left to
		// delegate.make, and its Empty reply is dropped.
		Call<GeoIndexUpdaterStub, Empty> call = new Call<GeoIndexUpdaterStub, Empty>(){
			public Empty call(GeoIndexUpdaterStub endpoint) throws Exception {
				return endpoint.add(toAdd);
			}
		};
		try{
			delegate.make(call);
		}catch (Exception e) {
			// Catching Exception also wraps runtime errors, so callers deal with one checked type
			// that keeps the original as its cause.
			throw new GeoIndexUpdaterException(e);
		}
	}

	/** client call for Process operation **/
	public void process(final Types.Process toProcess) throws GeoIndexUpdaterException{
		Call<GeoIndexUpdaterStub, Empty> call = new Call<GeoIndexUpdaterStub, Empty>(){
			public Empty call(GeoIndexUpdaterStub endpoint) throws Exception {
				return endpoint.process(toProcess);
			}
		};
		try{
			delegate.make(call);
		}catch (Exception e) {
			throw new GeoIndexUpdaterException(e);
		}
	}

	/** client call for Destroy operation **/
	public void destroy() throws GeoIndexUpdaterException{
		Call<GeoIndexUpdaterStub, Empty> call = new Call<GeoIndexUpdaterStub, Empty>(){
			public Empty call(GeoIndexUpdaterStub endpoint) throws Exception {
				endpoint.destroy(new Types.Destroy());
				// The stub's destroy returns void, so null fills the Empty result that the Call
				// type needs.
				return null;
			}
		};
		try{
			delegate.make(call);
		}catch (Exception e) {
			throw new GeoIndexUpdaterException(e);
		}
	}
}
