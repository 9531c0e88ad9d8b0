/*
 * Declares the UNO interface for the service: three attributes as get/set pairs and one function
 * taking two doubles. The type-info array tells the Java UNO bridge which methods form each
 * attribute and where the function sits.
 */
package names.nick.openoffice;

import com.sun.star.lib.uno.typeinfo.AttributeTypeInfo;
import com.sun.star.lib.uno.typeinfo.MethodTypeInfo;
import com.sun.star.lib.uno.typeinfo.TypeInfo;
import com.sun.star.uno.XInterface;

/**
 * This interface defines the service specific methods of the
 * service, STestOOComp.
 */
public interface XTestOOComp extends XInterface
{
	public double getOODouble ();
	public void setOODouble (double value);
	public int getOOLong ();
	public void setOOLong (int value);
	public String getOOString ();
	public void setOOString (String value);

	/**
	 * In UNOTYPEINFO, each attribute takes two method slots, its getter and setter, at 0, 2 and 4,
	 * so this function follows at index 6.
	 */
	public double OOCompFunction (double arg1, double arg2);

	// introspection
    public final static  TypeInfo[] UNOTYPEINFO = new TypeInfo[] {
		new AttributeTypeInfo( "OODouble", 0, 0 ),
		new AttributeTypeInfo( "OOLong", 2, 0 ),
		new AttributeTypeInfo( "OOString", 4, 0 ),
        new MethodTypeInfo( "OOCompFunction", 6, 0 )
    };
}
