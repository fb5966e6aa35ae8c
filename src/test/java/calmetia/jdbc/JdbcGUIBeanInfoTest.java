/*
 * Uses the standard java.beans Introspector to check that JdbcGUI exposes a BeanInfo with a
 * display name, exactly five properties in a fixed order, and an icon for each of the four
 * standard icon kinds.
 */
package calmetia.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

import org.junit.Test;

public class JdbcGUIBeanInfoTest {

	@Test
	public void builderToolsSeeTheBeanInfo() throws Exception {
		BeanInfo info = Introspector.getBeanInfo(JdbcGUI.class);
		assertEquals("Sample Authors Simple JDBC Query", info.getBeanDescriptor().getDisplayName());
		String names = "";
		for (PropertyDescriptor p : info.getPropertyDescriptors()) {
			names += p.getName() + " ";
		}
		// Each name is followed by a space, so the expected string ends with one.
		assertEquals("conn driver password query username ", names);
		assertNotNull(info.getIcon(BeanInfo.ICON_COLOR_16x16));
		assertNotNull(info.getIcon(BeanInfo.ICON_COLOR_32x32));
		assertNotNull(info.getIcon(BeanInfo.ICON_MONO_16x16));
		assertNotNull(info.getIcon(BeanInfo.ICON_MONO_32x32));
		// The four icon kind constants run from 1 to 4, so 0 matches none of them and null is
		// expected.
		assertNull(info.getIcon(0));
	}
}
