/*
 * Tests each call of the client library against an in-memory service that is started once on a
 * free loopback port. Each test checks the outcome by reading the service's maps directly. The
 * helpers build the request beans and proxies, and id pulls the resource key out of an endpoint
 * reference so that a test can find the updater entry the factory stored. All tests share one
 * service, so each uses its own index name to keep its entries apart. The last test drives each
 * failure path and checks that it reaches the caller as GeoIndexUpdaterException.
 */
package org.cytato.geoindexupdater.client.library;

import static org.cytato.geoindexupdater.client.library.GeoIndexUpdaterExample.envelope;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.util.Arrays;

import javax.xml.ws.soap.SOAPFaultException;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.cytato.common.clients.delegates.ProxyDelegate;
import org.cytato.geoindexupdater.client.library.beans.Types;
import org.cytato.geoindexupdater.client.library.exceptions.GeoIndexUpdaterException;
import org.cytato.geoindexupdater.client.library.proxies.GeoIndexUpdaterCLDefaultProxy;
import org.cytato.geoindexupdater.client.library.proxies.GeoIndexUpdaterFactoryDSL;
import org.cytato.geoindexupdater.client.library.stubs.GeoIndexUpdaterStub;
import org.cytato.geoindexupdater.service.GeoIndexUpdaterService;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** each job of the library against the service stand-in on a free localhost port **/
public class GeoIndexUpdaterTest {

	static GeoIndexUpdaterService service;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the service take any free port; factoryAddress then reports the port it
		// actually got.
		service = new GeoIndexUpdaterService(0);
	}

	@AfterClass
	public static void stop() {
		service.stop();
	}

	static W3CEndpointReference create(String address, String index) throws GeoIndexUpdaterException {
		Types.CreateResource create = new Types.CreateResource();
		create.MainIndexID = index;
		return GeoIndexUpdaterFactoryDSL.getGeoIndexUpdaterFactoryProxyBuilder().at(address).build()
				.createResource(create).EndpointReference;
	}

	/**
	 * Builds the proxy straight on the resource's endpoint reference, without the factory builder.
	 */
	static GeoIndexUpdaterCLDefaultProxy updater(W3CEndpointReference resource) {
		return new GeoIndexUpdaterCLDefaultProxy(new ProxyDelegate<GeoIndexUpdaterStub>(resource, GeoIndexUpdaterStub.class));
	}

	static Types.Add add(Types.AddEnvelope... envelopes) {
		Types.Add add = new Types.Add();
		add.value = Arrays.asList(envelopes);
		return add;
	}

	static Types.Process process(boolean destroyAfterUpdate) {
		Types.Process process = new Types.Process();
		// The location carries the flag, so a test can tell which call last wrote
		// resultSetLocations; process(true) gives rs-true.
		process.resultSetLocation = "rs-" + destroyAfterUpdate;
		process.destroyAfterUpdate = destroyAfterUpdate;
		return process;
	}

	/** the resource id at the end of the address of the endpoint reference **/
	static String id(W3CEndpointReference resource) {
		// The regex keeps the text after /GeoIndexUpdater/ up to the closing Address tag, and (?s)
		// lets .* cross line breaks in the XML. For an address ending in /GeoIndexUpdater/abc, the
		// result is abc.
		return resource.toString().replaceFirst("(?s).*/GeoIndexUpdater/([^<]*)</Address>.*", "$1");
	}

	@Test
	public void createResource() throws Exception {
		W3CEndpointReference resource = create(service.factoryAddress(), "create-index");
		assertEquals("create-index", service.updaters.get(id(resource)).mainIndexID);
	}

	@Test
	public void add() throws Exception {
		W3CEndpointReference resource = create(service.factoryAddress(), "add-index");
		updater(resource).add(add(envelope(1, 2, 3, 4, 5L, "a"), envelope(-6, 7, -8, 9, null, "b")));
		// The pending list keeps the order of the request, so a is the first envelope sent and b
		// the second.
		Types.AddEnvelope a = service.updaters.get(id(resource)).pending.get(0);
		Types.AddEnvelope b = service.updaters.get(id(resource)).pending.get(1);
		assertEquals(Arrays.asList(1L, 2L, 3L, 4L, 5L, "a"), Arrays.asList(a.x1, a.x2, a.y1, a.y2, a.time, a.data));
		assertEquals(Arrays.asList(-6L, 7L, -8L, 9L, "b"), Arrays.asList(b.x1, b.x2, b.y1, b.y2, b.data));
		assertNull(b.time);
	}

	@Test
	public void process() throws Exception {
		W3CEndpointReference resource = create(service.factoryAddress(), "process-index");
		GeoIndexUpdaterCLDefaultProxy updater = updater(resource);
		updater.add(add(envelope(1, 2, 3, 4, null, "first")));
		// process(false) moves the pending envelope into the index and empties pending, but it
		// keeps the resource.
		updater.process(process(false));
		assertEquals("first", service.indexes.get("process-index").get(0).data);
		assertEquals(0, service.updaters.get(id(resource)).pending.size());

		updater.add(add(envelope(5, 6, 7, 8, 9L, "second")));
		updater.process(process(true));
		// The index keeps its entries across process calls, so second is appended at position 1
		// after first.
		assertEquals("second", service.indexes.get("process-index").get(1).data);
		assertEquals("rs-true", service.resultSetLocations.get("process-index"));
		// process(true) also removes the resource once its envelopes are in the index.
		assertFalse(service.updaters.containsKey(id(resource)));
	}

	@Test
	public void destroy() throws Exception {
		W3CEndpointReference resource = create(service.factoryAddress(), "destroy-index");
		updater(resource).destroy();
		assertFalse(service.updaters.containsKey(id(resource)));
	}

	@Test
	public void failuresReachTheCallerAsGeoIndexUpdaterException() throws Exception {
		GeoIndexUpdaterException e = assertThrows(GeoIndexUpdaterException.class,
				() -> create(service.factoryAddress(), null));
		assertTrue(e.getCause() instanceof SOAPFaultException);

		GeoIndexUpdaterCLDefaultProxy updater = updater(create(service.factoryAddress(), "error-index"));
		Types.AddEnvelope noY2 = envelope(1, 2, 3, 4, null, "no y2");
		// y2 is a boxed field set to null after the envelope is built, because envelope only takes
		// primitive longs.
		noY2.y2 = null;
		assertThrows(GeoIndexUpdaterException.class, () -> updater.add(add(noY2)));
		// process(true) destroys the resource, so both calls below address a resource that no
		// longer exists and fail.
		updater.process(process(true));
		assertThrows(GeoIndexUpdaterException.class, () -> updater.process(process(false)));
		assertThrows(GeoIndexUpdaterException.class, () -> updater.destroy());

		int port;
		// Opening and closing a socket on port 0 yields a port that was free a moment ago, so it
		// most likely has no listener.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		// The lambda covers both building the proxy and calling createResource, so the test only
		// checks that an unreachable address fails as GeoIndexUpdaterException somewhere along
		// that path.
		assertThrows(GeoIndexUpdaterException.class, () -> create("http://localhost:" + port + "/x", "error-index"));
	}
}
