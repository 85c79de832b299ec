/*
 * Builds the set of blacklisted mod ids by reading the modBlackList array straight out of the
 * mod's common TOML file, using a regex and a hand-written bracket scanner rather than a TOML
 * parser. load guards a single read with double-checked locking. doLoad finds the key line,
 * extractArray cuts out the first bracketed array after it, and the quoted entries are trimmed,
 * filtered and frozen into a static set. isBlacklisted and get trigger the load on first use and
 * then serve the cached set.
 */
package com.zaldator.mine_fargo.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * MineFargo 灵魂石黑名单读取器。
 * <p>
 * 直接解析 {@code config/mine_fargo-common.toml} 中的 {@code modBlackList} 字符串数组。
 * <p>
 * 解析容错约定：
 * <ul>
 *   <li>配置文件尚未生成 / {@code modBlackList} 键缺失 → 按空集合处理；</li>
 *   <li>读取或解析过程中出现异常 → 记录错误日志，按空集合处理；</li>
 *   <li>逐项级别：空字符串会被跳过，与本模组自身 modid 相同的项会被丢弃并输出 WARN，
 *       但不影响剩下的项；</li>
 *   <li>未安装的 modid 仍然保留在黑名单中，只输出 WARN 提示方便排查拼写错误。</li>
 * </ul>
 * <p>
 * 缓存策略：首次访问时读盘一次后静态缓存，之后不再重新读取。
 */
public final class MineFargoBlackList {

    private static final Logger LOGGER = LogManager.getLogger("mine_fargo");

    /** 本模块的 modid。 */
    private static final String SELF_ID = "mine_fargo";

    /** 本模块 common 配置文件名。 */
    private static final String CONFIG_FILE = SELF_ID + "-common.toml";

    /** 配置键名。 */
    private static final String CONFIG_KEY = "modBlackList";

    /** 懒加载后的黑名单缓存（使用 volatile 保证对后续访问线程的可见性）。 */
    private static volatile Set<String> blacklist = Collections.emptySet();

    /** 静态缓存是否已填充。 */
    private static volatile boolean loaded = false;

    private MineFargoBlackList() {}

    /**
     * 读取并缓存黑名单。读取失败时黑名单为空集合。
     * <p>
     * 此方法幂等（也线程安全，双重检查锁），首次调用后即便文件后续被修改也不会重新读取。
     */
    public static void load() {
        // Fast path without the lock: loaded is volatile and written only after blacklist, so a
        // thread that sees true also sees the finished set.
        if (loaded) {
            return;
        }
        synchronized (MineFargoBlackList.class) {
            // Re-checked under the class lock so two threads that both passed the first check do
            // not read the file twice.
            if (loaded) {
                return;
            }
            doLoad();
            // Set only after doLoad returns; if doLoad throws before its try block, for example
            // while resolving the config path, loaded stays false and the next call tries again.
            loaded = true;
        }
    }

    /**
     * 实际读盘逻辑。读失败时把 {@link #blacklist} 收敛为空集合，不向调用方抛出异常。
     */
    private static void doLoad() {
        Path configPath = FMLPaths.CONFIGDIR.get().resolve(CONFIG_FILE);
        if (!Files.exists(configPath)) {
            // 配置文件尚未生成：走 INFO 并按空处理。
            LOGGER.info("[MineFargo] 配置文件尚未生成 ({}), 本次黑名单按空处理", configPath);
            blacklist = Collections.emptySet();
            return;
        }
        try {
            String content = Files.readString(configPath, StandardCharsets.UTF_8);
            // KEY_LINE is multiline, so it matches modBlackList only at the start of a line after
            // optional spaces or tabs and followed by "="; a line beginning with "#" never
            // matches, and the first match in the file wins whatever section it is in.
            Matcher keyMatcher = KEY_LINE.matcher(content);
            if (!keyMatcher.find()) {
                // 键还没被写入 toml，同样走 INFO 并按空处理。
                LOGGER.info("[MineFargo] 配置项 {} 尚未写入文件, 本次黑名单按空处理", CONFIG_KEY);
                blacklist = Collections.emptySet();
                return;
            }

            Set<String> parsed = new LinkedHashSet<>();
            // 从 keyMatcher 找到的等号位置开始取出第一个数组，
            // extractArray 会丢弃其中 '#' 起至行尾的注释内容，防止注释引号里的
            // 内容被 QUOTED 正则误捞为 modid。
            String rawArrayBlock = extractArray(content, content.indexOf('=', keyMatcher.start()));
            // The "=" found from the match start is the one KEY_LINE ended on; extractArray
            // returns null when no "[" follows or the brackets never close, which leaves the
            // blacklist empty.
            if (rawArrayBlock != null) {
                // For the block ["create", " ", "mine_fargo"], QUOTED yields create, then an entry
                // that is empty after trimming and is skipped, then the mod's own id, which is
                // warned about and dropped, leaving only create.
                Matcher valueMatcher = QUOTED.matcher(rawArrayBlock);
                while (valueMatcher.find()) {
                    String modid = valueMatcher.group(1).trim();
                    if (modid.isEmpty()) {
                        continue;
                    }
                    if (SELF_ID.equals(modid)) {
                        LOGGER.warn("[MineFargo] 黑名单不能包含本模组自身 ({}), 该项已忽略", SELF_ID);
                        continue;
                    }
                    parsed.add(modid);
                }
            }

            // The copy is a HashSet, so the logged order need not follow the file; the
            // unmodifiable wrapper keeps callers of get from changing the shared set.
            Set<String> result = new HashSet<>(parsed);
            blacklist = Collections.unmodifiableSet(result);
            if (result.isEmpty()) {
                LOGGER.info("[MineFargo] 黑名单为空");
            } else {
                LOGGER.info("[MineFargo] 黑名单已加载 ({} 项): {}", result.size(), result);
                // 未安装的 modid 仍保留条目，但用 WARN 提示以便排查拼写错误。
                for (String modid : result) {
                    // Only a warning: an id that is not loaded stays in the set, so isBlacklisted
                    // still reports it.
                    if (!ModList.get().isLoaded(modid)) {
                        LOGGER.warn("[MineFargo] 黑名单中的 modid '{}' 并未安装, 该项无实际作用", modid);
                    }
                }
            }
        } catch (Exception ex) {
            // I/O 异常 / toml 损坏：记录错误，黑名单退化为空集合。
            LOGGER.error("[MineFargo] 黑名单读取失败, 本次按空处理: {}", ex.toString());
            // Any failure while reading or scanning leaves an empty set, and load still marks the
            // cache as filled, so it is not retried.
            blacklist = Collections.emptySet();
        }
    }

    /**
     * 从键位置起扫描，把第一个 toml 数组 {@code [...]} 的内容（含方括号与引号）取出。
     * <p>
     * 使用简单的括号计数：引号内的方括号不计入深度，引号内的 {@code #} 也不视为注释起点。
     * <p>
     * <b>注释容错</b>：引号外 {@code #} 起直到行尾（不含换行符）的字符会被丢弃，
     * 避免注释中的方括号或引号干扰结果。
     */
    private static String extractArray(String content, int startIndex) {
        if (startIndex < 0) return null;
        int open = content.indexOf('[', startIndex);
        if (open < 0) return null;
        StringBuilder sb = new StringBuilder();
        int depth = 0;
        boolean inString = false;
        // The scan starts on the opening "[" itself and counts unquoted brackets, so nested arrays
        // stay whole and the result ends at the bracket that brings depth back to zero.
        for (int i = open; i < content.length(); i++) {
            char ch = content.charAt(i);
            // For [ "a", # old "b" followed by a newline and "c" ], the comment text is dropped
            // but the newline is kept, so the result holds a and c but not b.
            if (ch == '#' && !inString) {
                // 跳到行尾，换行符本身留给下一轮处理。
                while (i + 1 < content.length() && content.charAt(i + 1) != '\n') {
                    i++;
                }
                continue;
            }
            if (ch == '"') {
                // Quotes flip the string state and are still appended, so QUOTED later sees whole
                // entries; brackets and "#" inside quotes are copied as plain text.
                inString = !inString;
            } else if (!inString) {
                if (ch == '[') {
                    depth++;
                } else if (ch == ']') {
                    depth--;
                    sb.append(ch);
                    if (depth == 0) {
                        return sb.toString();
                    }
                    continue;
                }
            }
            sb.append(ch);
        }
        return null;
    }

    /** 匹配配置键所在行的正则。 */
    private static final Pattern KEY_LINE = Pattern.compile(
            "(?m)^[ \\t]*" + Pattern.quote(CONFIG_KEY) + "[ \\t]*=");

    /** 提取形如 {@code "xxx"} 的双引号字符串内容。 */
    private static final Pattern QUOTED = Pattern.compile("\"([^\"]*)\"");

    /**
     * 判断给定 modid 是否在灵魂石黑名单中。
     *
     * @param modid 要检查的 modid
     * @return 若在黑名单中即返回 {@code true}
     */
    public static boolean isBlacklisted(String modid) {
        // The first query loads on demand, so callers need not call load beforehand.
        if (!loaded) {
            load();
        }
        return blacklist.contains(modid);
    }

    /** 返回当前黑名单（不可修改的集合）。 */
    public static Set<String> get() {
        if (!loaded) {
            load();
        }
        return blacklist;
    }
}
