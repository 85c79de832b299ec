// Stand-in for Minecraft 1.20.1's data generator (host stand-in, see README).
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface FinishedRecipe {
    /** serializeRecipe */
    JsonObject m_125966_();

    /** getId */
    ResourceLocation m_6445_();
}
