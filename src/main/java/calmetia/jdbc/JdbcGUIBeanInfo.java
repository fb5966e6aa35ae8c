/*
 * Describes the JdbcGUI panel to bean builder tools with a display name, four icon images and five
 * editable properties. Each method gets the bean class from a static cache, which loadClass fills
 * by name on first use.
 */
package calmetia.jdbc;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class JdbcGUIBeanInfo extends SimpleBeanInfo {
	
    /**
     * Cached bean class, null until the first lookup and then reused by every descriptor.
     */
    static Class jdbcGUIClass;
    
    public BeanDescriptor getBeanDescriptor () {
	BeanDescriptor beanDescriptor = new BeanDescriptor(
	    jdbcGUIClass != null ? jdbcGUIClass :  (jdbcGUIClass = loadClass("calmetia.jdbc.JdbcGUI")));
	beanDescriptor.setDisplayName("Sample Authors Simple JDBC Query");
	return beanDescriptor;
    }
	
    /**
     * Returns the resource image that matches one of four icon kinds; any other kind gets null.
     */
    public Image getIcon(int iconKind) {
    if (iconKind == BeanInfo.ICON_COLOR_16x16) {
           return loadImage("CJBeanColor16.gif");
       }
    if (iconKind == BeanInfo.ICON_COLOR_32x32) {
           return loadImage("CJBeanColor32.gif");
       }
    if (iconKind == BeanInfo.ICON_MONO_16x16) {
           return loadImage("CJBeanMono16.gif");
       }
    if (iconKind == BeanInfo.ICON_MONO_32x32) {
           return loadImage("CJBeanMono32.gif");
       }
       return null;
    }

    /**
     * Each name maps to a get/set pair on JdbcGUI by bean naming, so "conn" binds getConn and
     * setConn, and "query" binds setQuery, which also refreshes the visible text field.
     */
    public PropertyDescriptor[]	getPropertyDescriptors() {
        try {
		PropertyDescriptor _conn = new PropertyDescriptor("conn", jdbcGUIClass != null ? jdbcGUIClass
						      :  (jdbcGUIClass = loadClass("calmetia.jdbc.JdbcGUI")));
		PropertyDescriptor _driver = new PropertyDescriptor("driver", jdbcGUIClass != null ? jdbcGUIClass
						      :  (jdbcGUIClass = loadClass("calmetia.jdbc.JdbcGUI")));
		PropertyDescriptor _query = new PropertyDescriptor("query", jdbcGUIClass != null ? jdbcGUIClass
						      :  (jdbcGUIClass = loadClass("calmetia.jdbc.JdbcGUI")));	
		PropertyDescriptor _username = new PropertyDescriptor("username", jdbcGUIClass != null ? jdbcGUIClass
						      :  (jdbcGUIClass = loadClass("calmetia.jdbc.JdbcGUI")));
		PropertyDescriptor _password = new PropertyDescriptor("password", jdbcGUIClass != null ? jdbcGUIClass
						      :  (jdbcGUIClass = loadClass("calmetia.jdbc.JdbcGUI")));		    		 			
		PropertyDescriptor result[] = 
			{_conn, _driver, _query, _username, _password};			
	    return result;
	} catch (IntrospectionException e) {
	    // A missing accessor becomes an Error instead of returning no descriptors.
	    throw new Error(e.toString());
	}
    }

     /**
      * Turns a missing class into an unchecked NoClassDefFoundError, so callers need no catch.
      */
     static Class loadClass (String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
