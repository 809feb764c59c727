package org.cytato.geoindexupdater.client.library.beans;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

public class Types {

	/**
	 * Class holding the parameters required by the createResource operation of
	 * the GeoIndexUpdater Factory
	 */
	public static class CreateResource {
		/**
		 * Element name must match the service schema exactly, including its capitalisation, or the
		 * index ID is not sent.
		 */
		@XmlElement(name = "MainIndexID")
		public String MainIndexID;
	}

	/**
	 * Class representing the descriptor of the created GeoIndexUpdater resource
	 */
	public static class CreateResourceResponse {
		/**
		 * This is the 2004/03 WS-Addressing namespace. If it differs from the response element,
		 * JAXB skips the element and the field stays null.
		 */
		@XmlElement(name = "EndpointReference", namespace = "http://schemas.xmlsoap.org/ws/2004/03/addressing")
		public W3CEndpointReference EndpointReference;
	}

	/**
	 * Class holding the parameters of the add operation of the GeoIndexUpdater
	 */
	public static class Add {

		public Add() {
		}

		@XmlElement(name = "value")
		public List<AddEnvelope> value;
	}

	/**
	 * Class holding data values of the environment which needs to be added to
	 * the Geo DataBase
	 */
	public static class AddEnvelope {

		public AddEnvelope() {
		}

		/**
		 * Coordinates and time are boxed, so an unset value stays null rather than defaulting to
		 * 0.
		 */
		@XmlElement(name = "x1")
		public Long x1;
		@XmlElement(name = "x2")
		public Long x2;
		@XmlElement(name = "y1")
		public Long y1;
		@XmlElement(name = "y2")
		public Long y2;
		@XmlElement(name = "data")
		public String data;
		@XmlElement(name = "time")
		public Long time;
	}

	/**
	 * Class holding the parameters of the process operation of the
	 * GeoIndexUpdater
	 */
	public static class Process {

		public Process() {
		}

		@XmlElement(name = "resultSetLocation")
		public String resultSetLocation;
		@XmlElement(name = "destroyAfterUpdate")
		public Boolean destroyAfterUpdate;

	}

	/**
	 * Has no fields, so it serializes as an empty Destroy element.
	 */
	public static class Destroy {
		public Destroy() {
		}
	}

}
