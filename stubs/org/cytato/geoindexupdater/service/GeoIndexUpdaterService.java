/*
 * Stand-in for the GeoIndexUpdater factory and resource services, which can't be had here: it
 * publishes the client's own stub interfaces on localhost and keeps the geo indexes in memory.
 */
package org.cytato.geoindexupdater.service;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.namespace.QName;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.wsaddressing.W3CEndpointReferenceBuilder;

import org.cytato.common.clients.stubs.jaxws.JAXWSUtils.Empty;
import org.cytato.geoindexupdater.client.library.beans.Types;
import org.cytato.geoindexupdater.client.library.beans.Types.AddEnvelope;
import org.cytato.geoindexupdater.client.library.stubs.GeoIndexUpdaterFactoryStub;
import org.cytato.geoindexupdater.client.library.stubs.GeoIndexUpdaterStub;

import com.sun.net.httpserver.HttpServer;

/** the factory and resource services, with their state readable in-process **/
public class GeoIndexUpdaterService {

	static final String NS = "http://cytato-system.org/namespaces/indexmanagement/";

	/** an updater resource: its index and the envelopes not processed yet **/
	public static class Updater {
		public final String mainIndexID;
		public final List<AddEnvelope> pending = new ArrayList<AddEnvelope>();

		Updater(String mainIndexID) {
			this.mainIndexID = mainIndexID;
		}
	}

	public final Map<String, Updater> updaters = new ConcurrentHashMap<String, Updater>();
	/** the Geo DataBase: the envelopes of each index **/
	public final Map<String, List<AddEnvelope>> indexes = new ConcurrentHashMap<String, List<AddEnvelope>>();
	/** the result set location that each index was last processed with **/
	public final Map<String, String> resultSetLocations = new ConcurrentHashMap<String, String>();
	private final HttpServer server;
	private final String base;

	/** publishes both services on localhost at the port, 0 for a free one **/
	public GeoIndexUpdaterService(int port) throws Exception {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		// createResource reads this server's own WSDL, so requests need more than one thread
		server.setExecutor(Executors.newCachedThreadPool());
		base = "http://localhost:" + server.getAddress().getPort();
		Endpoint.create(new Factory()).publish(server.createContext("/GeoIndexUpdaterFactory"));
		Endpoint.create(new Resources()).publish(server.createContext("/GeoIndexUpdater"));
		server.start();
	}

	public String factoryAddress() {
		return base + "/GeoIndexUpdaterFactory";
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws Exception {
		System.out.println("factory at " + new GeoIndexUpdaterService(Integer.parseInt(args[0])).factoryAddress());
	}

	@WebService(endpointInterface = "org.cytato.geoindexupdater.client.library.stubs.GeoIndexUpdaterFactoryStub",
			targetNamespace = NS + "GeoIndexUpdaterFactoryService", serviceName = "GeoIndexUpdaterFactoryService")
	public class Factory implements GeoIndexUpdaterFactoryStub {

		public Types.CreateResourceResponse createResource(Types.CreateResource createResource) {
			if (createResource.MainIndexID == null)
				throw new WebServiceException("createResource: MainIndexID is required");
			String id = UUID.randomUUID().toString();
			updaters.put(id, new Updater(createResource.MainIndexID));
			Types.CreateResourceResponse response = new Types.CreateResourceResponse();
			response.EndpointReference = new W3CEndpointReferenceBuilder().address(base + "/GeoIndexUpdater/" + id)
					.wsdlDocumentLocation(base + "/GeoIndexUpdater?wsdl")
					.serviceName(new QName(NS + "GeoIndexUpdaterService", "GeoIndexUpdaterService")).build();
			System.out.println("createResource: resource " + id + ", index " + createResource.MainIndexID);
			return response;
		}
	}

	@WebService(endpointInterface = "org.cytato.geoindexupdater.client.library.stubs.GeoIndexUpdaterStub",
			targetNamespace = NS + "GeoIndexUpdaterService", serviceName = "GeoIndexUpdaterService")
	public class Resources implements GeoIndexUpdaterStub {

		@Resource
		private WebServiceContext context;

		/** the id of the resource that the request is addressed to, which must exist **/
		private String id() {
			String id = String.valueOf(context.getMessageContext().get(MessageContext.PATH_INFO)).substring(1);
			if (!updaters.containsKey(id))
				throw new WebServiceException("no GeoIndexUpdater resource " + id);
			return id;
		}

		public Empty add(Types.Add parameters) {
			String id = id();
			Updater updater = updaters.get(id);
			for (AddEnvelope e : parameters.value)
				if (e.x1 == null || e.x2 == null || e.y1 == null || e.y2 == null)
					throw new WebServiceException("add: an envelope lacks one of x1, x2, y1, y2");
			updater.pending.addAll(parameters.value);
			System.out.println("add: resource " + id + ", index " + updater.mainIndexID + ", "
					+ parameters.value.size() + " envelopes");
			return new Empty();
		}

		public Empty process(Types.Process parameters) {
			String id = id();
			Updater updater = updaters.get(id);
			List<AddEnvelope> index = indexes.computeIfAbsent(updater.mainIndexID, k -> new ArrayList<AddEnvelope>());
			index.addAll(updater.pending);
			resultSetLocations.put(updater.mainIndexID, parameters.resultSetLocation);
			System.out.println("process: resource " + id + ", index " + updater.mainIndexID + ", " + updater.pending.size()
					+ " envelopes, result set " + parameters.resultSetLocation);
			updater.pending.clear();
			for (AddEnvelope e : index)
				System.out.println("  " + e.x1 + " " + e.x2 + " " + e.y1 + " " + e.y2 + " time " + e.time + " " + e.data);
			if (Boolean.TRUE.equals(parameters.destroyAfterUpdate))
				destroy(null);
			return new Empty();
		}

		public void destroy(Types.Destroy destroy) {
			String id = id();
			System.out.println("Destroy: resource " + id + ", index " + updaters.remove(id).mainIndexID);
		}
	}
}
