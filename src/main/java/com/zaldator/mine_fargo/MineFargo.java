/*
 * Mod entry point that Forge constructs once for the mine_fargo id; its constructor does all
 * wiring before any registry or game event fires. On the mod bus it attaches the item
 * DeferredRegister, the common config spec and a data-generation listener. On the Forge game bus
 * it subscribes handler classes: six always, and the rest only for mods that MyGoUtil.isModLoaded
 * reports as installed and not blacklisted. The instance keeps no state.
 */
package com.zaldator.mine_fargo;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Event.AnchorTickEvent;
import com.zaldator.mine_fargo.Event.Create.CreateRightBlockEvent;
import com.zaldator.mine_fargo.Event.Create.CreateTickEvent;
import com.zaldator.mine_fargo.Event.CurioEquipEventHandler;
import com.zaldator.mine_fargo.Event.EntityJoinLevelEvent;
import com.zaldator.mine_fargo.Event.Goety.GoetyAwakenEvent;
import com.zaldator.mine_fargo.Event.Goety.GoetyHurtEvent;
import com.zaldator.mine_fargo.Event.HealEvent;
import com.zaldator.mine_fargo.Event.HurtEvent;
import com.zaldator.mine_fargo.Event.Iron.EsotericSectEvent;
import com.zaldator.mine_fargo.Event.Iron.IronTick;
import com.zaldator.mine_fargo.Event.TickEvent;
import com.zaldator.mine_fargo.Event.Twilight.TwilightEvent;
import com.zaldator.mine_fargo.Event.Twilight.TwilightRepairEvent;
import com.zaldator.mine_fargo.ModelProvider.ZeroingModRecipesGen;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(MineFargo.MODID)
public class MineFargo {
    /**
     * Must equal the "mine_fargo" literal written out separately in MyGoItemRegister and MyGoUtil.
     * Changing only one of them splits items and tags across two namespaces.
     */
    public static final String MODID = "mine_fargo";

    public MineFargo() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // This is the first touch of MyGoItemRegister, so its static initializers run here,
        // including every mod-presence check for items. The register must be attached now, before
        // item registration fires.
        MyGoItemRegister.ITEMS.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MyGoConfig.SPEC);
        // The false argument keeps this listener from being called for cancelled events.
        modEventBus.addListener(EventPriority.NORMAL, false, GatherDataEvent.class, this::gatherData);

        IEventBus bus = MinecraftForge.EVENT_BUS;
        bus.register(HurtEvent.class);
        bus.register(TickEvent.class);
        bus.register(AnchorTickEvent.class);
        bus.register(HealEvent.class);
        bus.register(CurioEquipEventHandler.class);
        bus.register(EntityJoinLevelEvent.class);
        // handlers tied to another mod only while it is loaded, so no class of an absent mod is ever loaded
        if (MyGoUtil.isModLoaded("create")) {
            bus.register(CreateTickEvent.class);
            bus.register(CreateRightBlockEvent.class);
        }
        if (MyGoUtil.isModLoaded("goety")) {
            bus.register(GoetyHurtEvent.class);
        }
        // Checked apart from goety: GoetyAwakenEvent depends only on the goetyawaken id, so it can
        // be active while goety is absent or blacklisted.
        if (MyGoUtil.isModLoaded("goetyawaken")) {
            bus.register(GoetyAwakenEvent.class);
        }
        if (MyGoUtil.isModLoaded("irons_spellbooks")) {
            bus.register(IronTick.class);
            // Registered under the irons_spellbooks gate, while the esoteric stone item is gated
            // on esoteric_spell. This handler can therefore be active without that item existing.
            bus.register(EsotericSectEvent.class);
        }
        if (MyGoUtil.isModLoaded("twilightforest")) {
            bus.register(TwilightEvent.class);
            bus.register(TwilightRepairEvent.class);
        }
    }

    private void gatherData(GatherDataEvent event) {
        event.getGenerator().addProvider(event.includeServer(), new ZeroingModRecipesGen(event.getGenerator().getPackOutput()));
    }
}
