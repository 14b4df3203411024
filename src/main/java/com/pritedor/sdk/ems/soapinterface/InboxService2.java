/*
 * Declares the JAX-RPC contract for the inbox SOAP service: a caller can read the configured port
 * address, then get a port stub either at that address or at an explicit URL.
 */
package com.pritedor.sdk.ems.soapinterface;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

/**
 * JAX-RPC service interface of the inbox SOAP service.
 */
public interface InboxService2 extends Service
{

	public String getInboxService2SoapAddress();

	public InboxService2Soap_PortType getInboxService2Soap() throws ServiceException;

	public InboxService2Soap_PortType getInboxService2Soap( final URL portAddress ) throws ServiceException;

}
