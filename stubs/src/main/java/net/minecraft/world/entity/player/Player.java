// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.player.PlayerEvent;

public abstract class Player extends LivingEntity {
    private final FoodData foodData = new FoodData();
    private final String name;

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    /** createAttributes: also every attribute other mods add to players (EntityAttributeModificationEvent in the game) */
    public static AttributeSupplier.Builder m_36340_() {
        AttributeSupplier.Builder builder = LivingEntity.m_21183_();
        BuiltInRegistries.ATTRIBUTE.forEach(builder::m_22266_);
        return builder.m_22266_(Attributes.f_22276_).m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22279_, 0.1)
                .m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_).m_22266_(Attributes.f_22280_)
                .m_22266_(ForgeMod.BLOCK_REACH.get());
    }

    public String getName() {
        return name;
    }

    /** getFoodData */
    public FoodData m_36324_() {
        return foodData;
    }

    /** disableShield: shields are not modelled here */
    public void m_36384_(boolean becauseOfAxe) {
    }

    /** getDigSpeed: bare-hand speed (a fifth with the eyes in water, a fifth off the ground), then what PlayerEvent.BreakSpeed makes of it */
    public float getDigSpeed(BlockState state, BlockPos pos) {
        PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(this, (m_5842_() ? 0.2F : 1.0F) * (m_20096_() ? 1.0F : 0.2F));
        return MinecraftForge.EVENT_BUS.post(event) ? -1.0F : event.getNewSpeed();
    }

    /** attack: a melee hit for the player's attack damage */
    public void m_5706_(Entity target) {
        target.m_6469_(f_19853_.damageSources().playerAttack(this), (float) m_21133_(Attributes.f_22281_));
    }

    @Override
    public String toString() {
        return "Player[" + name + "]";
    }
}
