/*
 * Keeps module initializer class names as plain strings, base module first. A misspelled or moved
 * class is therefore not caught by the compiler and only fails when something loads it by that
 * name.
 */
package com.wy.fc.base.config;

/**
 * 模块的生命周期的反射配置表
 * 配置说明:
 * 1.添加所有的需要初始化的module的配置,即实现IModuleInit.class的类的包名路径
 */
public class ModuleLifecycleReflexs {

    private final static String BaseInit =
            "com.wy.fc.base.base.BaseModuleInit";
    private static final String MainInit =
            "com.wy.fc.main.MainModuleInit";
    private static final String HomeInit =
            "com.wy.fc.home.HomeModuleInit";
    private static final String HomeNewInit =
            "com.wy.fc.home.inew.HomeNewModuleInit";

    public static String[] initModuleNames = {
            BaseInit,
            MainInit,
            HomeInit,
            HomeNewInit
    };
}
