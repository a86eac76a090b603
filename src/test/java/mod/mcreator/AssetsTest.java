/*
 * After the mod has loaded, walks both registries and opens every asset file the game would read.
 * Each item needs a name in en_us.lang, a model JSON bound to it, and the PNG that the model's
 * layer0 names. Each sound event needs an entry in sounds.json, and every OGG file listed there
 * must exist. A missing file fails through resource() with its full path in the message.
 */
package mod.mcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.junit.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class AssetsTest {
	@Test
	public void eachBoundModelSoundAndNameHasItsFiles() throws Exception {
		// Guns.load does nothing if a test of the same JVM already loaded the mod, so the
		// registries are filled only once.
		Guns.load();
		Properties lang = new Properties();
		lang.load(new InputStreamReader(resource(new ResourceLocation("fortnitemod:lang/en_us"), ".lang"),
				StandardCharsets.UTF_8));
		// The tab's own key must have a line with the itemGroup. prefix.
		assertNotNull(lang.getProperty("itemGroup." + mcreator_fortnitetab.tab.func_78013_b()));
		for (ResourceLocation name : ForgeRegistries.ITEMS.getKeys()) {
			Item item = ForgeRegistries.ITEMS.getValue(name);
			// The failure message is the registry name, because the lang key alone may not point
			// to the element.
			assertNotNull(name.toString(), lang.getProperty(item.func_77658_a() + ".name"));
			// The location comes from the binding made in each element's load. So an item never
			// bound there fails here too, not just one with a missing file.
			ModelResourceLocation model = Minecraft.func_71410_x().func_175599_af().func_175037_a().getLocation(item);
			JsonObject json = json(new ResourceLocation(model.func_110624_b(), "models/item/" + model.func_110623_a()));
			ResourceLocation texture = new ResourceLocation(
					json.getAsJsonObject("textures").get("layer0").getAsString());
			// The stream is opened only to prove the file exists. resource() already asserted that
			// it is not null, so close() just releases it.
			resource(new ResourceLocation(texture.func_110624_b(), "textures/" + texture.func_110623_a()), ".png")
					.close();
		}
		JsonObject sounds = json(new ResourceLocation("fortnitemod:sounds"));
		for (ResourceLocation name : ForgeRegistries.SOUND_EVENTS.getKeys()) {
			assertEquals("fortnitemod", name.func_110624_b());
			// A sound with no entry in sounds.json makes getAsJsonObject return null, and the test
			// then fails with a NullPointerException, not an assertion message.
			for (JsonElement file : sounds.getAsJsonObject(name.func_110623_a()).getAsJsonArray("sounds")) {
				ResourceLocation sound = new ResourceLocation(file.getAsString());
				resource(new ResourceLocation(sound.func_110624_b(), "sounds/" + sound.func_110623_a()), ".ogg").close();
			}
		}
	}

	static JsonObject json(ResourceLocation location) throws Exception {
		// try-with-resources closes the stream once the JSON has been parsed, even if parsing
		// throws.
		try (InputStream in = resource(location, ".json")) {
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		}
	}

	/** The file the game reads for that location, from the classpath as from the jar. */
	static InputStream resource(ResourceLocation location, String suffix) {
		// For example, fortnitemod:lang/en_us with .lang gives
		// /assets/fortnitemod/lang/en_us.lang.
		String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a() + suffix;
		// The leading slash makes the path start at the classpath root. Missing files give null,
		// which the next line turns into a failure that names the path.
		InputStream in = AssetsTest.class.getResourceAsStream(path);
		assertNotNull(path, in);
		return in;
	}
}
