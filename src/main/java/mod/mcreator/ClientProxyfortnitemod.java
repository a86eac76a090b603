/*
 * Runs only on the client, after every element's load has run, because fortnitemod.init calls it
 * last through the proxy. It asks elements 2 to 15, the guns and the parasute, to register their
 * renderers.
 */
package mod.mcreator;

/**
 * The client's proxy: it registers each element's renderers, which use client-only classes.
 */
public class ClientProxyfortnitemod extends CommonProxyfortnitemod {

	@Override
	public void registerRenderers(fortnitemod ins) {
		// mcreator_0 and mcreator_1 are left out: the two ammo classes define no
		// registerRenderers.
		ins.mcreator_2.registerRenderers();
		ins.mcreator_3.registerRenderers();
		ins.mcreator_4.registerRenderers();
		ins.mcreator_5.registerRenderers();
		ins.mcreator_6.registerRenderers();
		ins.mcreator_7.registerRenderers();
		ins.mcreator_8.registerRenderers();
		ins.mcreator_9.registerRenderers();
		ins.mcreator_10.registerRenderers();
		ins.mcreator_11.registerRenderers();
		ins.mcreator_12.registerRenderers();
		ins.mcreator_13.registerRenderers();
		ins.mcreator_14.registerRenderers();
		ins.mcreator_15.registerRenderers();
	}

}
