/*
 * Builds Axis SOAP client stubs for the inbox service on top of the Axis Service base class. Each
 * stub is created from the endpoint address field, which starts with a built-in default and can be
 * replaced through either endpoint setter before a port is requested. Each stub's port name is
 * taken from the WSDD service name field, so set that field before fetching stubs. Lookups by
 * QName dispatch on the local part "InboxService2Soap" and otherwise fall back to lookup by
 * interface type.
 */
package com.pritedor.sdk.ems.soapinterface;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

public class InboxService2Locator extends Service implements InboxService2
{

	/**
	 * Read each time a stub is built; a replacement address is not checked until a URL is made
	 * from it.
	 */
	private String	InboxService2Soap_address			= "https://www.pritedor.com/secure/messenger/soap/InboxService2.asmx";

	private String	InboxService2SoapWSDDServiceName	= "InboxService2Soap";

	public InboxService2Locator()
	{
	}

	public InboxService2Locator( final EngineConfiguration engineConfiguration )
	{
		super( engineConfiguration );
	}

	public InboxService2Locator( final String wsdlDocumentLocation, final QName serviceName ) throws ServiceException
	{
		super( wsdlDocumentLocation, serviceName );
	}

	public String				getInboxService2SoapAddress()
	{
		return InboxService2Soap_address;
	}

	public String				getInboxService2SoapWSDDServiceName()
	{
		return InboxService2SoapWSDDServiceName;
	}

	public void setInboxService2SoapWSDDServiceName( final String name )
	{
		InboxService2SoapWSDDServiceName = name;
	}

	public InboxService2Soap_PortType getInboxService2Soap() throws ServiceException
	{
		URL endpoint;
		try
		{
			// A malformed address surfaces as a ServiceException wrapping the
			// MalformedURLException.
			endpoint = new URL( InboxService2Soap_address );
		}
		catch ( final MalformedURLException e )
		{
			throw new ServiceException( e );
		}
		return getInboxService2Soap( endpoint );
	}

	public InboxService2Soap_PortType getInboxService2Soap( final URL portAddress ) throws ServiceException
	{
		try
		{
			final InboxService2Soap_BindingStub _stub = new InboxService2Soap_BindingStub( portAddress, this );
			_stub.setPortName( getInboxService2SoapWSDDServiceName() );
			return _stub;
		}
		catch ( final AxisFault e )
		{
			// An AxisFault from the stub constructor yields null rather than an exception, so
			// callers must check the result.
			return null;
		}
	}

	public void setInboxService2SoapEndpointAddress( final String address )
	{
		InboxService2Soap_address = address;
	}

	public Remote getPort( final Class serviceEndpointInterface ) throws ServiceException
	{
		try
		{
			// Matches only when the requested interface is the port type or a subtype of it.
			if ( InboxService2Soap_PortType.class.isAssignableFrom( serviceEndpointInterface ) )
			{
				final InboxService2Soap_BindingStub _stub = new InboxService2Soap_BindingStub( new URL(
						InboxService2Soap_address ), this );
				_stub.setPortName( getInboxService2SoapWSDDServiceName() );
				return _stub;
			}
		}
		catch ( final Throwable t )
		{
			// A null interface makes isAssignableFrom throw, so it is wrapped here rather than
			// reaching the message below.
			throw new ServiceException( t );
		}
		// Reached only for a non-null interface unrelated to the port type.
		throw new ServiceException( "There is no stub implementation for the interface:  "
				+ ( serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName() ) );
	}

	public Remote getPort( final QName portName, final Class serviceEndpointInterface ) throws ServiceException
	{
		if ( portName == null )
		{
			return getPort( serviceEndpointInterface );
		}
		final String inputPortName = portName.getLocalPart();
		// Only the local part is compared, so a QName in any namespace with local part
		// "InboxService2Soap" gets the WSDD port name instead of portName.
		if ( "InboxService2Soap".equals( inputPortName ) )
		{
			return getInboxService2Soap();
		}
		else
		{
			// Other names still yield the same stub type when the interface matches, renamed to
			// the full QName.
			final Remote _stub = getPort( serviceEndpointInterface );
			( (Stub) _stub ).setPortName( portName );
			return _stub;
		}
	}

	public QName getServiceName()
	{
		return new QName( "com.pritedor.ems.soapinterface", "InboxService2" );
	}

	/**
	 * Filled on the first getPorts call with the one known port.
	 */
	private HashSet	ports	= null;

	public Iterator getPorts()
	{
		if ( ports == null )
		{
			ports = new HashSet();
			ports.add( new QName( "com.pritedor.ems.soapinterface", "InboxService2Soap" ) );
		}
		return ports.iterator();
	}

	public void setEndpointAddress( final String portName, final String address ) throws ServiceException
	{
		if ( "InboxService2Soap".equals( portName ) )
		{
			setInboxService2SoapEndpointAddress( address );
		}
		else
		{
			throw new ServiceException( " Cannot set Endpoint Address for Unknown Port" + portName );
		}
	}

	public void setEndpointAddress( final QName portName, final String address ) throws ServiceException
	{
		// The namespace is dropped; only the local part selects the port.
		setEndpointAddress( portName.getLocalPart(), address );
	}

}
