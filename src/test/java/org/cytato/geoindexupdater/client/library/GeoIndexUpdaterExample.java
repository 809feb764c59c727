/*
 * Runs the client library end to end against a running factory. It creates an updater resource
 * through the factory proxy builder, opens a proxy on the endpoint reference that comes back, adds
 * two envelopes, processes them and destroys the resource. The calls must come in this order,
 * because add and process act on the resource that createResource made and destroy ends it.
 */
package org.cytato.geoindexupdater.client.library;

import java.util.Arrays;

import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.cytato.common.clients.delegates.ProxyDelegate;
import org.cytato.geoindexupdater.client.library.beans.Types;
import org.cytato.geoindexupdater.client.library.proxies.GeoIndexUpdaterCLDefaultProxy;
import org.cytato.geoindexupdater.client.library.proxies.GeoIndexUpdaterCLProxyI;
import org.cytato.geoindexupdater.client.library.proxies.GeoIndexUpdaterFactoryDSL;
import org.cytato.geoindexupdater.client.library.stubs.GeoIndexUpdaterStub;

/** example: creates an updater resource, adds two envelopes, processes them and destroys it **/
public class GeoIndexUpdaterExample {

	/** args: the factory address and the index ID **/
	public static void main(String[] args) throws Exception {
		Types.CreateResource create = new Types.CreateResource();
		// args[1] is the index ID and args[0] is the factory address; with fewer than two
		// arguments this line throws ArrayIndexOutOfBoundsException before any remote call.
		create.MainIndexID = args[1];
		W3CEndpointReference resource = GeoIndexUpdaterFactoryDSL.getGeoIndexUpdaterFactoryProxyBuilder().at(args[0])
				.build().createResource(create).EndpointReference;
		System.out.println("created " + resource);

		// The returned endpoint reference is used directly, so this proxy needs no builder or
		// address.
		GeoIndexUpdaterCLProxyI updater = new GeoIndexUpdaterCLDefaultProxy(
				new ProxyDelegate<GeoIndexUpdaterStub>(resource, GeoIndexUpdaterStub.class));
		Types.Add add = new Types.Add();
		// The second envelope leaves time null, which shows that time can be omitted while the
		// four coordinates are set.
		add.value = Arrays.asList(envelope(0, 10, 0, 20, 1700000000L, "first"), envelope(5, 15, 5, 25, null, "second"));
		updater.add(add);
		System.out.println("added 2 envelopes");

		Types.Process process = new Types.Process();
		process.resultSetLocation = "example-result-set";
		// false leaves the resource in place after processing, so the explicit destroy below still
		// has a resource to end.
		process.destroyAfterUpdate = false;
		updater.process(process);
		System.out.println("processed");
		updater.destroy();
		System.out.println("destroyed");
	}

	/**
	 * Packs the arguments into one envelope bean; the long coordinates are boxed into its fields,
	 * and time may be null.
	 */
	static Types.AddEnvelope envelope(long x1, long x2, long y1, long y2, Long time, String data) {
		Types.AddEnvelope e = new Types.AddEnvelope();
		e.x1 = x1;
		e.x2 = x2;
		e.y1 = y1;
		e.y2 = y2;
		e.time = time;
		e.data = data;
		return e;
	}
}
