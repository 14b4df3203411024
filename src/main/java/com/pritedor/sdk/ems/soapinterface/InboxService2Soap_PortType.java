package com.pritedor.sdk.ems.soapinterface;

import java.rmi.Remote;

/**
 * Port interface of the inbox SOAP port.
 */
public interface InboxService2Soap_PortType extends Remote
{
}
