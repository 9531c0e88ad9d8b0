/*
 * Exercises the component through a freshly bootstrapped UNO context. Each test builds its own
 * service manager, inserts the component's factory and creates the service by name, so tests share
 * no instance or state. One test also passes a proxy registry key to the registration hook and
 * records the keys it creates. The others check the service info, the attribute start values and
 * setters, and the arithmetic function.
 */
package names.nick.openoffice;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.sun.star.comp.helper.Bootstrap;
import com.sun.star.container.XSet;
import com.sun.star.lang.XMultiComponentFactory;
import com.sun.star.lang.XServiceInfo;
import com.sun.star.registry.XRegistryKey;
import com.sun.star.uno.UnoRuntime;
import com.sun.star.uno.XComponentContext;
import org.junit.Test;

/**
 * Tests the component as the office joins it: its factory inserted into a service manager,
 * and the service created there by its name.
 */
public class TestOOCompJavaImplTest
{
	private static final String m_implementationName = "names.nick.openoffice.TestOOCompJavaImpl";
	private static final String m_serviceName = "names.nick.openoffice.STestOOComp";

	/**
	 * Each call bootstraps a new context, so each caller gets its own manager and instance. The
	 * factory is inserted before creation so that the manager knows the service name.
	 */
	private static Object create() throws Exception
	{
		XComponentContext xContext = Bootstrap.createInitialComponentContext(null);
		XMultiComponentFactory xManager = xContext.getServiceManager();
		UnoRuntime.queryInterface(XSet.class, xManager).insert(
			TestOOCompJavaImpl.__getComponentFactory(m_implementationName));
		return xManager.createInstanceWithContext(m_serviceName, xContext);
	}

	@Test
	public void registersAndIsCreatedByServiceName() throws Exception
	{
		final List<Object> keys = new ArrayList<Object>();
		// The proxy answers every call by returning itself, so calls chained on a created key
		// still work. Each createKey argument is logged in call order.
		XRegistryKey xKey = (XRegistryKey) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { XRegistryKey.class }, (proxy, method, args) ->
			{
				if (method.getName().equals("createKey"))
					keys.add(args[0]);
				return proxy;
			});
		assertTrue(TestOOCompJavaImpl.__writeRegistryServiceInfo(xKey));
		// The implementation's services key must come first, then the service name created beneath
		// it.
		assertEquals(Arrays.asList("/" + m_implementationName + "/UNO/SERVICES", m_serviceName), keys);
		// An implementation name that is not the component's own yields no factory.
		assertNull(TestOOCompJavaImpl.__getComponentFactory("names.nick.openoffice.Other"));
		assertNotNull(UnoRuntime.queryInterface(XTestOOComp.class, create()));
	}

	@Test
	public void describesItself() throws Exception
	{
		XServiceInfo xInfo = UnoRuntime.queryInterface(XServiceInfo.class, create());
		assertEquals(m_implementationName, xInfo.getImplementationName());
		assertArrayEquals(new String[] { m_serviceName }, xInfo.getSupportedServiceNames());
		assertTrue(xInfo.supportsService(m_serviceName));
		// Only the listed service name is supported, so an interface name is rejected.
		assertFalse(xInfo.supportsService("com.sun.star.lang.XServiceInfo"));
	}

	@Test
	public void attributesStartAtTheirValuesAndKeepWhatIsSet() throws Exception
	{
		XTestOOComp xComp = UnoRuntime.queryInterface(XTestOOComp.class, create());
		// A delta of 0 demands exact equality with the start value.
		assertEquals(47.3, xComp.getOODouble(), 0);
		assertEquals(60000, xComp.getOOLong());
		assertEquals("MyStr", xComp.getOOString());
		xComp.setOODouble(2.5);
		xComp.setOOLong(-7);
		xComp.setOOString("hello");
		assertEquals(2.5, xComp.getOODouble(), 0);
		assertEquals(-7, xComp.getOOLong());
		assertEquals("hello", xComp.getOOString());
	}

	@Test
	public void compFunctionAddsItsArguments() throws Exception
	{
		XTestOOComp xComp = UnoRuntime.queryInterface(XTestOOComp.class, create());
		// 1.25 + 2.5 = 3.75 is exact in binary floating point, so a zero delta holds.
		assertEquals(3.75, xComp.OOCompFunction(1.25, 2.5), 0);
	}
}
