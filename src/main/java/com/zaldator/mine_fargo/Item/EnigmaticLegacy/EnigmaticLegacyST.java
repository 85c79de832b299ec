/*
 * Empty marker interface with no methods; the abyss and etherium soul stone items implement it.
 */
package com.zaldator.mine_fargo.Item.EnigmaticLegacy;

public interface EnigmaticLegacyST {

}
