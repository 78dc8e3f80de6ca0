/*
 * Declares a public class in the Files package that has no members.
 */
package me.seldevel.AdvancedCustomTNT.Files;

public class DataManager {
}
