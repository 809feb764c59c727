/*
 * Declares the factory's SOAP port type as a JAX-WS service interface with a single operation.
 */
package org.cytato.geoindexupdater.client.library.stubs;

import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.jws.soap.SOAPBinding.ParameterStyle;

import org.cytato.geoindexupdater.client.library.beans.Types.CreateResource;
import org.cytato.geoindexupdater.client.library.beans.Types.CreateResourceResponse;

/** stub for the GeoIndexUpdaterFactory **/
@WebService(targetNamespace = "http://cytato-system.org/namespaces/indexmanagement/GeoIndexUpdaterFactoryService", name = "GeoIndexUpdaterFactoryPortType")
public interface GeoIndexUpdaterFactoryStub {

	/**
	 * BARE style sends the CreateResource bean itself as the message body, not inside an operation
	 * wrapper.
	 */
	@SOAPBinding(parameterStyle = ParameterStyle.BARE)
	public CreateResourceResponse createResource(CreateResource createResource);

}
