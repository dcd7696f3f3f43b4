/*
 * Reads and writes non-public fields by reflection, resolving each Field once and caching it for
 * later calls. A lookup first tries the name listed in mappings for the key "class name.field
 * name", then falls back to the name as passed. For a FINAL field, both methods try to clear that
 * bit through Field's own modifiers field before access. Failures are logged at SEVERE:
 * getPrivateValue then returns null and setPrivateValue leaves the field unchanged.
 */
package com.calvetia.autoeat;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is used to get and set private variables without direct access of
 * them.
 */
public class ReflectionUtils {

    /**
     * Keys are the fully qualified class name, a dot and the field name callers pass; values are
     * the field name tried first by getDeclaredField.
     */
    public static final Map<String, String> mappings = new HashMap<String, String>();
    /**
     * Only successful lookups are stored, so a name that fails is resolved again on every call.
     */
    static Map<String, Field> fieldCache = new HashMap<String, Field>();

    static {
        mappings.put("net.minecraft.entity.player.PlayerEntity.container", "field_71069_bz");
        mappings.put("net.minecraft.entity.player.PlayerInventory.mainInventory", "field_70462_a");
        mappings.put("net.minecraft.client.gui.screen.Screen.buttons", "field_230710_m_");
        mappings.put("net.minecraft.client.gui.screen.inventory.CreativeScreen.selectedTabIndex", "field_147058_w");
    }

    /**
     * 
     * @param clazz - The class to get the field from
     * @param instance - The class instance
     * @param name - The name of the field
     * @return Object - The object returned when the field is accessed 
     */
    public static Object getPrivateValue(Class clazz, Object instance, String name) {
        Field field = null;
        // The cache key differs from the mapping key: for PlayerEntity and "container",
        // cacheString is "class net.minecraft.entity.player.PlayerEntitycontainer", while key is
        // "net.minecraft.entity.player.PlayerEntity.container".
        String cacheString = clazz.toString() + name;
        if (fieldCache.containsKey(cacheString)) {
            field = fieldCache.get(cacheString);
        }

        if (field == null) {
            String key = (clazz.getName() + "." + name).trim();
            String alternate = name;
            if (mappings.containsKey(key)) {
                alternate = mappings.get(key);
            }
            try {
                // getDeclaredField searches only clazz itself, not its superclasses, so clazz must
                // be the class that declares the field.
                field = clazz.getDeclaredField(alternate);
            } catch (Throwable ex) {
                try {
                    field = clazz.getDeclaredField(name);
                } catch (Throwable ex2) {
                    // The exception logged is the one from the alternate-name lookup, not the one
                    // from the plain name.
                    Logger.getLogger(ReflectionUtils.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            if (field != null) {
                fieldCache.put(cacheString, field);
            }
        }

        if (field != null) {
            try {
                field.setAccessible(true);
                // If clearing FINAL fails, the error is logged and the read still goes ahead.
                if ((field.getModifiers() & Modifier.FINAL) == Modifier.FINAL) {
                    try {
                        Field modifiersField = Field.class.getDeclaredField("modifiers");
                        modifiersField.setAccessible(true);
                        modifiersField.setInt(field, field.getModifiers() & ~Modifier.FINAL);
                    } catch (Throwable ex) {
                        Logger.getLogger(ReflectionUtils.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                // For a static field, instance may be null, as with any Field.get call.
                return field.get(instance);
            } catch (Exception ex) {
                Logger.getLogger(ReflectionUtils.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // Null comes back when the field cannot be resolved, when access throws, and when the
        // field really holds null, so callers cannot tell these cases apart.
        return null;
    }

    /**
     * 
     * @param clazz - The class to set the field on
     * @param instance - The class instance
     * @param name - The name of the field
     * @param value - The object to be used when the field is set
     */
    public static void setPrivateValue(Class clazz, Object instance, String name, Object value) {
        // Resolves the field and caches it exactly as getPrivateValue does, sharing the same
        // fieldCache entries.
        Field field = null;
        String cacheString = clazz.toString() + name;
        if (fieldCache.containsKey(cacheString)) {
            field = fieldCache.get(cacheString);
        }

        if (field == null) {
            String key = (clazz.getName() + "." + name).trim();
            String alternate = name;
            if (mappings.containsKey(key)) {
                alternate = mappings.get(key);
            }
            try {
                field = clazz.getDeclaredField(alternate);
            } catch (Throwable ex) {
                try {
                    field = clazz.getDeclaredField(name);
                } catch (Throwable ex2) {
                    Logger.getLogger(ReflectionUtils.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            if (field != null) {
                fieldCache.put(cacheString, field);
            }
        }

        if (field != null) {
            try {
                field.setAccessible(true);
                if ((field.getModifiers() & Modifier.FINAL) == Modifier.FINAL) {
                    try {
                        Field modifiersField = Field.class.getDeclaredField("modifiers");
                        modifiersField.setAccessible(true);
                        modifiersField.setInt(field, field.getModifiers() & ~Modifier.FINAL);
                    } catch (Throwable ex) {
                        Logger.getLogger(ReflectionUtils.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }

                // value must be assignable to the field's type, or Field.set throws
                // IllegalArgumentException, which is caught and logged here.
                field.set(instance, value);
            } catch (Exception ex) {
                Logger.getLogger(ReflectionUtils.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

    }
}
