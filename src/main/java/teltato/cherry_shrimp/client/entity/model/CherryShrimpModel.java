/*
 * Defines the shrimp's cube geometry and animates it each frame from the entity's state.
 * createBodyLayer builds a part tree under a single root: a body with arms, legs and a nose
 * carrying two antennae, plus a tail with a flap. The constructor looks up the parts it animates
 * by those names. m_6973_ sets their angles from age, limb swing, look direction and the entity's
 * mandible and scared flags, and m_7695_ draws the whole tree from root. Part names are the only
 * link between the builder and the constructor.
 */
package teltato.cherry_shrimp.client.entity.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

import teltato.cherry_shrimp.common.entity.CherryShrimp;

public class CherryShrimpModel extends EntityModel<CherryShrimp> {

	/**
	 * Only these nine parts are kept. ghost_sheet, tail, flap and cube_r1 have no field, so
	 * m_6973_ never changes them and they keep the pose given in createBodyLayer.
	 */
	private final ModelPart root;
	private final ModelPart body;
	private final ModelPart l_arm;
	private final ModelPart r_arm;
	private final ModelPart l_leg;
	private final ModelPart l_leg2;
	private final ModelPart nose;
	private final ModelPart l_antenna;
	private final ModelPart r_antenna;

	public CherryShrimpModel(ModelPart root) {
		// Names and nesting must mirror createBodyLayer: the antennae are looked up under nose,
		// and the limbs and nose under body, so renaming or reparenting a part there needs the
		// same change here.
		this.root = root.m_171324_("root");
		this.body = this.root.m_171324_("body");
		this.l_arm = this.body.m_171324_("l_arm");
		this.r_arm = this.body.m_171324_("r_arm");
		this.l_leg = this.body.m_171324_("l_leg");
		this.l_leg2 = this.body.m_171324_("l_leg2");
		this.nose = this.body.m_171324_("nose");
		this.l_antenna = this.nose.m_171324_("l_antenna");
		this.r_antenna = this.nose.m_171324_("r_antenna");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The root holds no cubes of its own. It carries the 17-unit vertical offset and is the
		// part m_6973_ turns with the look yaw, so every child follows it.
		PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 17.0F, 0.0F));

		PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 7).m_171488_(-3.0F, -3.0F, -3.0F, 6.0F, 5.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(13, 22).m_171488_(-3.0F, -5.0F, -3.0F, 6.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(0.0F, 1.0F, -2.0F));

		body.m_171599_("l_arm", CubeListBuilder.m_171558_().m_171514_(26, 0).m_171488_(-0.5F, 0.0F, -3.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(1.5F, 2.0F, -3.0F));

		body.m_171599_("r_arm", CubeListBuilder.m_171558_().m_171514_(26, 0).m_171480_().m_171488_(-1.75F, 0.0F, -3.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171555_(false), PartPose.m_171419_(-1.25F, 2.0F, -3.0F));

		body.m_171599_("l_leg", CubeListBuilder.m_171558_().m_171514_(0, 11).m_171488_(0.0F, 0.0F, -3.5F, 0.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(2.0F, 2.0F, 0.5F));

		body.m_171599_("l_leg2", CubeListBuilder.m_171558_().m_171514_(0, 11).m_171488_(0.0F, 0.0F, -3.5F, 0.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-2.0F, 2.0F, 0.5F));

		PartDefinition nose = body.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(25, 23).m_171488_(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -2.0F, -3.0F));

		nose.m_171599_("l_antenna", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171488_(0.0F, 0.0F, -1.0F, 0.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(1.0F, 1.0F, -3.0F));

		nose.m_171599_("r_antenna", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171488_(0.0F, 0.0F, -1.0F, 0.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.0F, 1.0F, -3.0F));

		body.m_171599_("ghost_sheet", CubeListBuilder.m_171558_().m_171514_(40, 34).m_171488_(-4.0F, -6.75F, -2.25F, 8.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(13, 37).m_171488_(-4.0F, -4.75F, -1.75F, 8.0F, 12.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -4.25F, -2.25F));

		// The tail hangs from root rather than from body, so the body's pitch in m_6973_ tilts the
		// head end while the tail stays level; it still turns with root's yaw.
		PartDefinition tail = root.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-2.0F, 1.75F, 2.0F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(17, 11).m_171488_(-2.0F, -2.25F, 0.0F, 4.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 1.25F, 1.0F));

		PartDefinition flap = tail.m_171599_("flap", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 1.25F, 6.0F));

		flap.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -0.5F, -1.0F, 10.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.5236F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(CherryShrimp entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		float walkSpeed = 3.0F;
		float walkDegree = 2.0F;

		// Every antenna term takes ageInTicks * 0.075 as its input (3.0 at age 40), so the
		// antennae cycle with time alone, whether or not the shrimp moves. The right antenna's
		// first term adds 1.0 to that input, which puts it out of step with the left.
		this.r_antenna.f_104203_ = -0.15F * Mth.m_14031_(ageInTicks * 0.075F + 1.0F);
		this.l_antenna.f_104203_ = -0.15F * Mth.m_14031_(ageInTicks * 0.075F);

		// On the two remaining axes the right antenna takes the opposite sign to the left, so the
		// pair moves mirrored.
		this.r_antenna.f_104205_ = 0.15F * Mth.m_14031_(ageInTicks * 0.075F);
		this.l_antenna.f_104205_ = -0.15F * Mth.m_14031_(ageInTicks * 0.075F);
		this.r_antenna.f_104204_ = 0.15F * Mth.m_14031_(ageInTicks * 0.075F);
		this.l_antenna.f_104204_ = -0.15F * Mth.m_14031_(ageInTicks * 0.075F);

		// Arm motion runs only while the mandibles move and the shrimp is calm; a scared shrimp
		// holds its arms at zero.
		if (entity.areMandiblesMoving() && !entity.isScared()) {
			// The abs calls pin the signs: l_arm stays between 0 and 0.5 and r_arm between -0.5
			// and 0, so the arms swing out and back mirrored. The 8.0 shift puts the right arm out
			// of step with the left.
			this.l_arm.f_104204_ = Math.abs(0.5F * Mth.m_14031_(ageInTicks * 0.15F));
			this.r_arm.f_104204_ = -Math.abs(-0.5F * Mth.m_14031_(ageInTicks * 0.15F + 8.0F));
		} else {
			// The zeros are needed because parts keep their last angle between calls; without them
			// an arm would freeze wherever it was when the condition turned false.
			this.l_arm.f_104204_ = 0.0F;
			this.r_arm.f_104204_ = 0.0F;
		}

		// Degrees to radians: a netHeadYaw of 90 gives about 1.571.
		this.root.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		this.body.f_104203_ = headPitch * ((float) Math.PI / 180F);


		// Legs paddle faster while scared
		if (entity.isScared()) {
			// When scared, the frequency factors are 3.0 * 3.5 = 10.5 on this axis and 3.0 * 2.5 =
			// 7.5 on the other, against 6.45 for both when calm. The amplitude is always 5.5 *
			// limbSwingAmount, so the legs rest at zero when limbSwingAmount is 0.
			this.l_leg.f_104205_ = -Math.abs(-(Mth.m_14089_(limbSwing * walkSpeed * 3.5F) * walkDegree * 2.75F * limbSwingAmount));
			this.l_leg2.f_104205_ = Math.abs(Mth.m_14089_(limbSwing * walkSpeed * 3.5F) * walkDegree * 2.75F * limbSwingAmount);
			this.l_leg.f_104203_ = Mth.m_14089_(limbSwing * walkSpeed * 2.5F) * walkDegree * 2.75F * limbSwingAmount;
			this.l_leg2.f_104203_ = Mth.m_14089_(limbSwing * walkSpeed * 2.5F) * walkDegree * 2.75F * limbSwingAmount;
		} else {
			// In both branches, abs keeps l_leg at or below 0 and l_leg2 at or above 0 on this
			// axis, so the two sides splay mirrored. On the other axis both legs share one signed
			// value and move together.
			this.l_leg.f_104205_ = -Math.abs(-(Mth.m_14089_(limbSwing * walkSpeed * 2.15F) * walkDegree * 2.75F * limbSwingAmount));
			this.l_leg2.f_104205_ = Math.abs(Mth.m_14089_(limbSwing * walkSpeed * 2.15F) * walkDegree * 2.75F * limbSwingAmount);
			this.l_leg.f_104203_ = Mth.m_14089_(limbSwing * walkSpeed * 2.15F) * walkDegree * 2.75F * limbSwingAmount;
			this.l_leg2.f_104203_ = Mth.m_14089_(limbSwing * walkSpeed * 2.15F) * walkDegree * 2.75F * limbSwingAmount;
		}
	}

	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Every part, with or without a field, descends from root, so this one call draws the full
		// model with the given light, overlay and tint.
		this.root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
