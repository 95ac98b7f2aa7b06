// Stand-in for the BUS5277 library's record names.
package ru.p5277.cip.bus5277.enums;

import c5277_interfaces.enums.ELang;

public enum ECRName {
    WORK_MODE("Work mode", "Режим работы"),
    SITE("Site", "Сайт"),
    TCP_PORT("TCP port", "TCP порт"),
    WIFI_SETTINGS("Wi-Fi settings", "Настройки Wi-Fi"),
    AP_NAME("AP name", "Имя точки доступа"),
    AP_PASSWORD("AP password", "Пароль точки доступа"),
    HOSTNAME("Host name", "Имя хоста"),
    CONTROLLER_SERIAL("Controller serial", "Серийный номер контроллера"),
    SECURITY_CODE("Security code", "Код безопасности");

    private final String en;
    private final String ru;

    ECRName(String _en, String _ru) {
        en = _en;
        ru = _ru;
    }

    public String getText(ELang _lang) {
        return ELang.RU == _lang ? ru : en;
    }
}
