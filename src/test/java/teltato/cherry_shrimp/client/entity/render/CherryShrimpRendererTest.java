/*
 * Checks the shrimp's model and renderer as ExampleHost registered them. Before each test the
 * once-only host load is requested, a fresh shrimp is made in a new ServerLevel, and the layer
 * under ClientEvents.CHERRY_SHRIMP is baked into a root wrapped by a new CherryShrimpModel. part()
 * walks slash-separated child names from that root and scare() starts the PanicGoal directly, so
 * tests pose the model with m_6973_ and read rotation fields, or ask the renderer for textures and
 * scale.
 */
package teltato.cherry_shrimp.client.entity.render;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import com.mojang.blaze3d.vertex.*;

import examplehost.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.ai.goal.*;
import teltato.cherry_shrimp.client.*;
import teltato.cherry_shrimp.client.entity.model.*;
import teltato.cherry_shrimp.common.entity.*;
import teltato.cherry_shrimp.init.*;

class CherryShrimpRendererTest {
	CherryShrimp shrimp;
	ModelPart root;
	CherryShrimpModel model;

	@BeforeEach
	void load() throws Exception {
		ExampleHost.load();
		shrimp = CSEntities.CHERRY_SHRIMP.get().m_20615_(new ServerLevel());
		root = ExampleHost.LAYERS.getLayers().get(ClientEvents.CHERRY_SHRIMP).get().bakeRoot();
		model = new CherryShrimpModel(root);
	}

	ModelPart part(String path) {
		ModelPart part = root;
		// Each name must exist, because m_171324_ throws NoSuchElementException at the first
		// missing one; bakedModelHasEveryPart relies on this for root/head.
		for (String name : path.split("/")) {
			part = part.m_171324_(name);
		}
		return part;
	}

	void scare() {
		shrimp.f_21345_.getGoals().keySet().stream().filter(PanicGoal.class::isInstance).findFirst().get().m_8056_();
	}

	@Test
	void bakedModelHasEveryPart() {
		List.of("body/ghost_sheet", "body/r_arm", "body/l_leg2", "body/nose/r_antenna", "tail/flap/cube_r1").forEach(path -> part("root/" + path));
		assertThrows(NoSuchElementException.class, () -> part("root/head"));
	}

	@Test
	void armsMoveOnlyWithMandiblesWhileCalm() {
		model.m_6973_(shrimp, 0, 0, 10, 90, 45);
		// Yaw 90 and pitch 45 must come back as π/2 and π/4, and l_arm stays at 0 until the
		// mandibles move.
		assertEquals(List.of(0f, (float) Math.PI / 2, (float) Math.PI / 4, -0.15f * (float) Math.sin(0.75)), List.of(part("root/body/l_arm").f_104204_, part("root").f_104204_, part("root/body").f_104203_, part("root/body/nose/l_antenna").f_104203_));
		shrimp.setRandom(bound -> 0);
		shrimp.m_8107_();
		model.m_6973_(shrimp, 0, 0, 10, 0, 0);
		assertNotEquals(0f, part("root/body/l_arm").f_104204_);
		scare();
		model.m_6973_(shrimp, 0, 0, 10, 0, 0);
		assertEquals(0f, part("root/body/l_arm").f_104204_);
	}

	@Test
	void legsSwingFasterWhenScared() {
		model.m_6973_(shrimp, 1, 1, 0, 0, 0);
		// With limb swing and amount 1, the calm and scared angles differ only inside the cosine,
		// 6.45 against 7.5.
		assertEquals(Math.cos(6.45) * 5.5, part("root/body/l_leg").f_104203_, 1e-5);
		scare();
		model.m_6973_(shrimp, 1, 1, 0, 0, 0);
		assertEquals(Math.cos(7.5) * 5.5, part("root/body/l_leg").f_104203_, 1e-5);
	}

	@Test
	void textureFollowsColourAndBabiesAreHalfSize() {
		CherryShrimpRenderer renderer = (CherryShrimpRenderer) ExampleHost.RENDERERS.get(CSEntities.CHERRY_SHRIMP.get());
		assertInstanceOf(CherryShrimpModel.class, renderer.getModel());
		List<String> colours = List.of("brown", "red", "orange", "blue", "yellow", "purple", "white", "black", "ghost", "ghost");
		for (int colour = 0; colour < 10; colour++) {
			shrimp.setShrimpColor(colour);
			// Colours 8 and 9 both map to ghost.png, and each texture file must exist under the
			// mod's assets.
			assertEquals("cherry_shrimp:textures/entity/" + colours.get(colour) + ".png", renderer.m_7225_(shrimp, true, false, false).texture().toString());
			assertNotNull(getClass().getResource("/assets/cherry_shrimp/" + renderer.m_5478_(shrimp).path()));
		}
		PoseStack adult = new PoseStack(), baby = new PoseStack();
		renderer.m_7546_(shrimp, adult, 0);
		shrimp.m_146762_(-1);
		renderer.m_7546_(shrimp, baby, 0);
		// After m_146762_(-1), every factor m_7546_ applies must halve, from 1 to 0.5.
		assertEquals("[1.0, 1.0, 1.0][0.5, 0.5, 0.5]", Arrays.toString(adult.getScale()) + Arrays.toString(baby.getScale()));
	}
}
