/*
 * Lists the words that mark a card type line as a planeswalker. Each constant carries the text it
 * is matched by. The companion's matches method scans every constant and reports whether any of
 * those texts occurs inside a given type string.
 */
package com.talnoLix.cardSearch.data.util

enum class PlaneswalkerType(private val displayName: String) {
    PlanesWalker("Planeswalker"),
    Ajani("Ajani"),
    Aminatou("Aminatou"),
    Angrath("Angrath"),
    Arlinn("Arlinn"),
    Ashiok("Ashiok"),
    Bolas("Bolas"),
    Chandra("Chandra"),
    Dack("Dack"),
    Daretti("Daretti"),
    Davriel("Davriel"),
    Domri("Domri"),
    Dovin("Dovin"),
    Dungeon("Dungeon"),
    Elspeth("Elspeth"),
    Estrid("Estrid"),
    Freyalise("Freyalise"),
    Garruk("Garruk"),
    Gideon("Gideon"),
    Huatli("Huatli"),
    Inzerva("Inzerva"),
    Jace("Jace"),
    Jaya("Jaya"),
    Karn("Karn"),
    Kasmina("Kasmina"),
    Kaya("Kaya"),
    Kiora("Kiora"),
    Koth("Koth"),
    Liliana("Liliana"),
    Master("Master"),
    Nahiri("Nahiri"),
    Narset("Narset"),
    Nissa("Nissa"),
    Nixilis("Nixilis"),
    Oko("Oko"),
    Ral("Ral"),
    Rowan("Rowan"),
    Saheeli("Saheeli"),
    Samut("Samut"),
    Sarkhan("Sarkhan"),
    Serra("Serra"),
    Sorin("Sorin"),
    Tamiyo("Tamiyo"),
    Teferi("Teferi"),
    Teyo("Teyo"),
    Tezzeret("Tezzeret"),
    Tibalt("Tibalt"),
    Ugin("Ugin"),
    Urza("Urza"),
    Venser("Venser"),
    Vivien("Vivien"),
    Vraska("Vraska"),
    Will("Will"),
    Windgrace("Windgrace"),
    Wrenn("Wrenn"),
    Xenagos("Xenagos"),
    Yanggu("Yanggu"),
    Yanling("Yanling");

    companion object {
        /**
         * Matching is a case-sensitive substring test, so a type line containing "Planeswalker" or
         * any listed name anywhere returns true, and lowercase text does not match. An empty type
         * string returns false.
         */
        fun matches(type: String): Boolean {
            for (pwType in values()) {
                if (type.contains(pwType.displayName)) {
                    return true
                }
            }
            return false
        }
    }
}
