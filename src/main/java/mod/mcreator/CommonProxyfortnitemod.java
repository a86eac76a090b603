/*
 * Provides a renderer registration hook whose body does nothing.
 */
package mod.mcreator;

public class CommonProxyfortnitemod {
	
	public void registerRenderers(fortnitemod ins) {
	}
	
}
