/*
 * Declares the updater's SOAP port type for JAX-WS: add and process, plus a Destroy operation.
 */
package org.cytato.geoindexupdater.client.library.stubs;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.jws.soap.SOAPBinding.ParameterStyle;

import org.cytato.common.clients.stubs.jaxws.JAXWSUtils.Empty;
import org.cytato.geoindexupdater.client.library.beans.Types.Add;
import org.cytato.geoindexupdater.client.library.beans.Types.Destroy;
import org.cytato.geoindexupdater.client.library.beans.Types.Process;

/** stub for the GeoIndexUpdater service **/
@WebService(targetNamespace = "http://cytato-system.org/namespaces/indexmanagement/GeoIndexUpdaterService", name = "GeoIndexUpdaterPortType")
public interface GeoIndexUpdaterStub {

	/**
	 * With BARE style each bean, such as Add with its envelope list, is the whole request body.
	 */
	@SOAPBinding(parameterStyle = ParameterStyle.BARE)
	public Empty add(Add parameters);

	@SOAPBinding(parameterStyle = ParameterStyle.BARE)
	public Empty process(Process parameters);
	
	/**
	 * The operation name is capitalised explicitly and the parameter is placed in the
	 * WS-ResourceLifetime namespace; the void return means no reply body is read.
	 */
	@WebMethod(operationName = "Destroy")
	@SOAPBinding(parameterStyle = ParameterStyle.BARE)
	public void destroy(@WebParam(name = "Destroy", targetNamespace = "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceLifetime-1.2-draft-01.xsd") Destroy destroy);

}
