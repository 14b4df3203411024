package com.pritedor.sdk.ems.soapinterface;

import java.net.URL;

import javax.xml.rpc.Service;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Stub;

/**
 * Axis stub of the inbox SOAP port, bound to one endpoint address and to the service that made it.
 */
public class InboxService2Soap_BindingStub extends Stub implements InboxService2Soap_PortType
{

	public InboxService2Soap_BindingStub( final URL endpointURL, final Service service ) throws AxisFault
	{
		// Kept in the Axis Stub field, so callers read it back through the endpoint address
		// property.
		cachedEndpoint = endpointURL;
		this.service = service;
	}

}
