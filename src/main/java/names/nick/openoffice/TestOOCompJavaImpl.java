/*
 * A UNO component holds a double, an int and a string, lets callers read and write them, and adds
 * two doubles, all under one service name. The UNO loader calls the static hooks: one writes the
 * service registration and one returns a factory from which the helper Factory builds instances.
 * The XServiceInfo methods report the same static implementation name and service array that both
 * hooks use.
 */
package names.nick.openoffice;

import com.sun.star.lang.XServiceInfo;
import com.sun.star.lang.XSingleComponentFactory;
import com.sun.star.lib.uno.helper.Factory;
import com.sun.star.lib.uno.helper.WeakBase;
import com.sun.star.registry.XRegistryKey;
import com.sun.star.uno.XComponentContext;

/**
 * This class implements the service, STestOOComp.
 * The class TestOOCompJavaImpl.java is wrapped in a class file
 * TestOOCompJavaImpl.class. This file encapsulates the
 * service implementation.
 */
public final class TestOOCompJavaImpl extends WeakBase
               implements XTestOOComp,
                          XServiceInfo
{
    private final XComponentContext m_xContext;
    /**
     * The fully qualified class name, "names.nick.openoffice.TestOOCompJavaImpl", must match the
     * name the loader asks for in __getComponentFactory.
     */
    private static final String m_implementationName = TestOOCompJavaImpl.class.getName();
    private static final String[] m_serviceNames = {
        "names.nick.openoffice.STestOOComp" };


	/**
	 * Starting values that a new instance reports until a setter changes them.
	 */
	private double MyOODouble = 47.3;
	private int MyOOLong = 60000;
	private String MyOOString = "MyStr";

    public TestOOCompJavaImpl() {
        m_xContext = null;
        return ;
    }

    public TestOOCompJavaImpl( XComponentContext context )
    {
        m_xContext = context;
        return ;
    }


    public static XSingleComponentFactory __getComponentFactory( String sImplementationName )
    {
        XSingleComponentFactory xFactory = null;
        
        // Any other implementation name yields null, so only this class's own name gets a factory.
        if ( sImplementationName.equals( m_implementationName ) )
            xFactory = Factory.createComponentFactory(TestOOCompJavaImpl.class, m_serviceNames);
        return xFactory;
    }

    public static boolean __writeRegistryServiceInfo( XRegistryKey xRegistryKey )
    {
        return Factory.writeRegistryServiceInfo(m_implementationName,
                                                m_serviceNames,
                                                xRegistryKey);
    }

    // com.sun.star.lang.XServiceInfo:
    public String getImplementationName()
    {
         return m_implementationName;
    }

    public boolean supportsService( String sService )
    {
        for( int i=0; i < m_serviceNames.length; i++)
        {
            // The match is exact and case-sensitive, so only "names.nick.openoffice.STestOOComp"
            // returns true.
            if (sService.equals(m_serviceNames[i]))
                return true;
        }
        return false;
    }

    public String[] getSupportedServiceNames()
    {
        return m_serviceNames;
    }

	// XTestOOComp:
	public double getOODouble ()
	{
		return this.MyOODouble;
	}

	public void setOODouble (double value)
	{
		MyOODouble = value;
 	}

	public int getOOLong ()
	{
		return MyOOLong;
 	}

	public void setOOLong (int value)
	{
		MyOOLong = value;
	}

	public String getOOString()
	{
		return MyOOString;
	}

	public void setOOString (String value)
	{
		MyOOString = value;
	}

	public double OOCompFunction (double arg1, double arg2)
	{
		// Plain sum with no state, e.g. 1.5 and 2.25 give 3.75.
		return arg1+arg2;
	}
}
