/*
 * Tests the inbox service locator through its public calls, checking each stub's endpoint address
 * and port name. JUnit makes a new test instance for each method, so each test gets a fresh
 * locator from the field, and address or name changes made in one test do not carry into another.
 */
package com.pritedor.sdk.ems.soapinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;
import org.junit.Test;

/**
 * Tests the locator as a caller uses it: getting the port, pointing it elsewhere, JAX-RPC lookup.
 */
public class InboxService2LocatorTest
{

	private final InboxService2Locator	locator	= new InboxService2Locator();

	private static String address( final Object stub )
	{
		// Reads the address from the standard JAX-RPC endpoint property, so the checks see what
		// was set on the stub itself rather than the locator's current setting.
		return (String) ( (Stub) stub )._getProperty( javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY );
	}

	@Test
	public void getInboxService2SoapBuildsStubsFromTheCurrentSettings() throws Exception
	{
		final String original = locator.getInboxService2SoapAddress();
		final Stub first = (Stub) locator.getInboxService2Soap();
		assertEquals( original, address( first ) );
		assertEquals( new QName( "InboxService2Soap" ), first.getPortName() );

		locator.setInboxService2SoapEndpointAddress( "http://localhost:8080/inbox" );
		locator.setInboxService2SoapWSDDServiceName( "Other" );
		final Stub second = (Stub) locator.getInboxService2Soap();
		assertEquals( "http://localhost:8080/inbox", address( second ) );
		assertEquals( new QName( "Other" ), second.getPortName() );
		// The first stub keeps the old address, so changing the locator later must not alter stubs
		// already handed out.
		assertEquals( original, address( first ) );

		// An explicit URL takes the place of the configured address for this one stub.
		assertEquals( "http://localhost:9090/x", address( locator.getInboxService2Soap( new URL( "http://localhost:9090/x" ) ) ) );
	}

	@Test
	public void setEndpointAddressPointsTheKnownPortElsewhere() throws Exception
	{
		locator.setEndpointAddress( "InboxService2Soap", "http://localhost:8080/a" );
		assertEquals( "http://localhost:8080/a", address( locator.getInboxService2Soap() ) );
		// Only the local part of the name is matched, so the "any" namespace makes no difference.
		locator.setEndpointAddress( new QName( "any", "InboxService2Soap" ), "http://localhost:8080/b" );
		assertEquals( "http://localhost:8080/b", locator.getInboxService2SoapAddress() );

		// An unknown port name is rejected, and the stored address stays unchanged.
		assertThrows( ServiceException.class, () -> locator.setEndpointAddress( "Unknown", "http://localhost:8080/c" ) );
		assertEquals( "http://localhost:8080/b", locator.getInboxService2SoapAddress() );

		// The setter accepts a malformed address, so the failure only appears when a stub is
		// built.
		locator.setEndpointAddress( "InboxService2Soap", "not a url" );
		assertThrows( ServiceException.class, () -> locator.getInboxService2Soap() );
	}

	@Test
	public void getPortFindsTheStubByInterfaceOrPortName() throws Exception
	{
		locator.setInboxService2SoapEndpointAddress( "http://localhost:8080/inbox" );
		assertEquals( "http://localhost:8080/inbox", address( locator.getPort( InboxService2Soap_PortType.class ) ) );

		// Uses the first name the locator lists rather than a hard-coded one.
		final QName listed = (QName) locator.getPorts().next();
		assertEquals( "http://localhost:8080/inbox", address( locator.getPort( listed, InboxService2Soap_PortType.class ) ) );

		final QName other = new QName( "urn:test", "Renamed" );
		// A port name the locator does not know still gives a stub, which carries the requested
		// name.
		final Stub relabelled = (Stub) locator.getPort( other, InboxService2Soap_PortType.class );
		assertEquals( other, relabelled.getPortName() );

		assertThrows( ServiceException.class, () -> locator.getPort( Runnable.class ) );
	}

}
