// Stand-in for Minecraft 1.20.1's data generator (host stand-in, see README): writes each recipe the subclass builds.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

/**
 * Writes each emitted recipe at once as JSON; unlike Minecraft's provider, a duplicate id is not
 * rejected but overwrites the file, and no advancement is written.
 */
public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) {
        this.output = output;
    }

    /** buildRecipes */
    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public CompletableFuture<?> m_213708_() {
        m_245200_(recipe -> {
            Path file = output.m_245114_().resolve("data/" + recipe.m_6445_().m_135827_() + "/recipes/" + recipe.m_6445_().m_135815_() + ".json");
            try {
                Files.createDirectories(file.getParent());
                Files.writeString(file, recipe.m_125966_().toString());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String m_6055_() {
        return "Recipes";
    }
}
