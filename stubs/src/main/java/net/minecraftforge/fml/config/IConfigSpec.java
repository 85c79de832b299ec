// Stand-in for Forge's IConfigSpec (host stand-in, see README).
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;

/** A config spec that can check, correct and then serve a loaded config. */
public interface IConfigSpec<T extends IConfigSpec<T>> {
    /** Hands the loaded (already corrected) config to the spec; its values read from it from then on. */
    void acceptConfig(CommentedConfig data);

    boolean isCorrect(CommentedConfig config);

    /** Corrects the config in place, logging each correction; returns the number of corrections. */
    int correct(CommentedConfig config);
}
