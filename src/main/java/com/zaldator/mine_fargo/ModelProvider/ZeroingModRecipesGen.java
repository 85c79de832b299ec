/*
 * A recipe provider whose override for the recipe writer never passes anything to it, so a data
 * run through it produces no recipes.
 */
package com.zaldator.mine_fargo.ModelProvider;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;

public class ZeroingModRecipesGen extends RecipeProvider {
    public ZeroingModRecipesGen(PackOutput pOutput) {
        super(pOutput);
    }
    
    /**
     * 空配方生成类：此处不生成任何配方。
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
    }
}
