package unnamed;

/* Background bot: training, item pickup, pet support and auto re-login */
public final class AutoBot implements ActionHandler, Runnable {

    private static AutoBot instance;

    public static int attackSpeed;
    public static long cycleLength;
    public static boolean autoFarm;
    public static boolean enabled;
    public static int sessionCount;
    public static int hashA;
    public static int hashB;
    public static boolean petStats;
    public static boolean petSupport;
    public static boolean forceBean;
    private static boolean kaiokenMode;
    private static boolean nsqMode;
    public static boolean keepAlive;
    public static boolean autoDonate;
    private static long lastKeepAlive;
    private static long lastRefillTime;
    private static boolean yardratMode;
    public static int yardratRange;
    private static int targetIndex;
    private static long lastCharTime;
    private static NamedList charTargets;
    public static boolean autoPickup;
    public static int pickupRange;
    private static int savedX;
    private static int savedY;
    private static boolean trainingActive;  // Bot training mode flag
    public static int targetFilter;         // 0 = all, 1 = skip super mobs, 2 = super mobs only
    private static boolean hasTarget;
    private static MobTarget[] targetBuffer;
    private static int targetCount;
    private static long lastPotionTime;

    // Mob name filter for training; empty matches every mob
    private static String trainMobName;

    public static boolean autoRelogin;
    private static boolean reconnecting;
    private static boolean serverMaintenance;
    private static int lastRoomId;
    private static long roomChangeTime;

    private static BotState state;

    static {
        Static.regClass(0);
        cinitclone();
    }

    public static void cinitclone() {
        attackSpeed = 8;
        cycleLength = 40L;
        hashA = 1618168;
        hashB = 3919352;
        yardratRange = 100;
        charTargets = new NamedList("vAttack");
        pickupRange = 100;
        targetBuffer = new MobTarget[10];
        state = new BotState();
    }

    // Singleton with background thread
    public static AutoBot getInstance() {
        if (instance == null) {
            instance = new AutoBot();
            new Thread(instance).start();
        }
        return instance;
    }

    public final void run() {
        while (true) {
            if (main.GameCanvas.currentScreen == GameWorld.getInstance()) {

                // Enforce attack speed
                if (Player.myChar().speed != attackSpeed) {
                    Player.myChar().speed = attackSpeed;
                }

                if (autoRelogin) {
                    // Remember the current zone
                    if (!reconnecting && System.currentTimeMillis() - roomChangeTime > 40000L
                            && lastRoomId != MapState.zoneId) {
                        lastRoomId = MapState.zoneId;
                    }

                    // Clear any open dialog state
                    if (DialogState.current != null) {
                        DialogState.data = null;
                        Player.dialogChar = null;
                        DialogState.current = null;
                        GameWorld.infoPanel.visible = true;
                        Player.dialogOpen = false;
                    }

                    // Handle reconnection
                    if (reconnecting) {
                        reconnecting = false;
                        Player.myChar().moveTarget = new MovePoint(Player.myChar().posX, Player.myChar().posY - 60);
                        if (trainingActive) {
                            GameWorld.autoPlay = true;
                        }
                        roomChangeTime = System.currentTimeMillis();
                    }

                    // Clear the maintenance flag once back in game
                    if (serverMaintenance) {
                        serverMaintenance = false;
                    }

                    // Return to the previous zone after reconnecting
                    if (MapState.zoneId != lastRoomId
                            && System.currentTimeMillis() - roomChangeTime > 35000L
                            && System.currentTimeMillis() - roomChangeTime < 37000L) {
                        PacketSender.getInstance().requestChangeZone(lastRoomId);
                        try { Thread.sleep(2000L); } catch (Exception e) {}
                    }
                }

                if (petStats || petSupport) {
                    PacketSender.getInstance().requestPetInfo();
                    try { Thread.sleep(200L); } catch (Exception e) {}
                }

                // Heal the pet with the best healing skill when pet or self is below 30% HP
                if (petSupport && Player.myChar().planet == 1 && Player.myChar().havePet
                        && Player.myChar().state != 14) {
                    if (Player.myPet().hp < Player.myPet().maxHp * 30 / 100
                            || Player.myChar().hp < Player.myChar().maxHp * 30 / 100) {
                        for (int i = 0; i < GameWorld.chars.size(); i++) {
                            Player p;
                            if ((p = (Player) GameWorld.chars.elementAt(i)) != null
                                    && p.charId == -Player.myChar().charId) {
                                Player.myChar().charFocus = p;
                                break;
                            }
                        }
                        Skill regenSkill = null;
                        if (main.GameCanvas.touchScreen) {
                            for (int i = 0; i < GameWorld.touchSkills.length; i++) {
                                if (GameWorld.touchSkills[i] != null && !GameWorld.touchSkills[i].disabled
                                        && GameWorld.touchSkills[i].template.id == 7
                                        && Player.myChar().activeSkillEffect() == null
                                        && Player.myChar().ki >= GameWorld.touchSkills[i].manaCost * Player.myChar().maxKi / 100) {
                                    if (regenSkill == null) {
                                        regenSkill = GameWorld.touchSkills[i];
                                    } else if (regenSkill.coolDown < GameWorld.touchSkills[i].coolDown) {
                                        regenSkill = GameWorld.touchSkills[i];
                                    }
                                }
                            }
                            if (regenSkill != null && Player.myChar().charFocus != null) {
                                Skill swap = Player.myChar().currentSkill;
                                GameWorld.getInstance().selectSkill(regenSkill);
                                GameWorld.getInstance().useSkillOn(Player.myChar().charFocus);
                                try { Thread.sleep(2000L); } catch (Exception e) {}
                                GameWorld.getInstance().selectSkill(swap);
                            }
                        } else {
                            for (int i = 0; i < GameWorld.keySkills.length; i++) {
                                if (GameWorld.keySkills[i] != null && !GameWorld.keySkills[i].disabled
                                        && GameWorld.keySkills[i].template.id == 7
                                        && Player.myChar().activeSkillEffect() == null
                                        && Player.myChar().ki >= GameWorld.keySkills[i].manaCost * Player.myChar().maxKi / 100) {
                                    if (regenSkill == null) {
                                        regenSkill = GameWorld.keySkills[i];
                                    } else if (regenSkill.coolDown < GameWorld.keySkills[i].coolDown) {
                                        regenSkill = GameWorld.keySkills[i];
                                    }
                                }
                            }
                            if (regenSkill != null && Player.myChar().charFocus != null) {
                                Skill swap = Player.myChar().currentSkill;
                                GameWorld.getInstance().selectSkill(regenSkill);
                                GameWorld.getInstance().useSkillOn(Player.myChar().charFocus);
                                try { Thread.sleep(2000L); } catch (Exception e) {}
                                GameWorld.getInstance().selectSkill(swap);
                            }
                        }
                    }
                }

                // Emergency HP restore (< 15%)
                if (petSupport && (Player.myChar().planet != 1
                        || (Player.myChar().planet == 1 && forceBean))
                        && Player.myChar().havePet && Player.myChar().state != 14
                        && Player.myPet().hp != 0
                        && (Player.myPet().hp < Player.myPet().maxHp * 15 / 100
                        || Player.myChar().hp < Player.myChar().maxHp * 15 / 100)) {
                    for (int i = 0; i < Player.myChar().bagItems.length; i++) {
                        Item item;
                        if ((item = Player.myChar().bagItems[i]) != null
                                && item.template.type == 6) {
                            GameWorld.getInstance().useBean();
                            break;
                        }
                    }
                }

                // -- Auto training --
                // Pick up nearby items first, then attack mobs

                if (trainingActive && !GameWorld.autoPlay && targetCount != 0) {
                    targetCount = 0;
                }
                if (trainingActive && Player.myChar().state != 14 && GameWorld.autoPlay) {
                    // Collect valid targets in range
                    for (int i = 0; i < GameWorld.groundItems.size() && !hasTarget; i++) {
                        MobTarget target;
                        if ((target = (MobTarget) GameWorld.groundItems.elementAt(i)) != null
                                && Math.abs(target.x - Player.myChar().posX) <= 100
                                && (target.ownerId == -1 || target.ownerId == Player.myChar().charId)) {
                            targetBuffer[targetCount] = target;
                            targetCount++;
                        }
                        if ((i + 1 >= GameWorld.groundItems.size() && targetCount != 0)
                                || targetCount == 10) {
                            hasTarget = true;
                            Player.myChar().setActionMode(3);
                        }
                    }
                    if (hasTarget && targetCount > 0) {
                        if (!GameWorld.groundItems.contains(targetBuffer[targetCount - 1])) {
                            targetCount--;
                        } else {
                            // Walk to target if far
                            if (Math.abs(targetBuffer[targetCount - 1].x - Player.myChar().posX) > 48
                                    || Math.abs(targetBuffer[targetCount - 1].y - Player.myChar().posY) > 48) {
                                Player.myChar().moveTarget = new MovePoint(
                                        targetBuffer[targetCount - 1].x,
                                        targetBuffer[targetCount - 1].y);
                                try { Thread.sleep(500L); } catch (Exception e) {}
                            }
                            PacketSender.getInstance().pickItem(targetBuffer[targetCount - 1].itemMapId);
                        }
                    }
                    if (GameWorld.getInstance().attackDelay > 0) {
                        GameWorld.getInstance().attackDelay--;
                    }

                    // No targets - check monsters alive
                    if (targetCount == 0 && !GameWorld.paused
                            && Player.myChar().state != 14
                            && Player.myChar().state != 5
                            && !Player.myChar().locked
                            && !Player.myChar().stunned
                            && !Player.myChar().isCharging()) {
                        hasTarget = false;
                        boolean hasMonster = false;
                        for (int i = 0; i < GameWorld.mobs.size(); i++) {
                            Monster monster;
                            if ((monster = (Monster) GameWorld.mobs.elementAt(i)).status != 0
                                    && monster.status != 1) {
                                hasMonster = true;
                            }
                        }
                        if (hasMonster) {
                            boolean hasHealItem = false;
                            short potionId = 0;
                            for (int i = 0; i < Player.myChar().bagItems.length; i++) {
                                Item item;
                                if ((item = Player.myChar().bagItems[i]) != null) {
                                    if (item.template.type == 6) {
                                        hasHealItem = true;
                                    } else if (item.template.id == 211 || item.template.id == 212) {
                                        potionId = item.template.id;
                                    }
                                }
                            }
                            // Emergency heal if low
                            if (hasHealItem
                                    && (Player.myChar().hp <= Player.myChar().maxHp * 20 / 100
                                    || Player.myChar().ki <= Player.myChar().maxKi * 10 / 100)) {
                                GameWorld.getInstance().useBean();
                            }
                            // Use a stamina potion if stamina is low
                            if (potionId != 0
                                    && (short) Player.myChar().stamina <= Player.myChar().maxStamina * 5 / 100
                                    && System.currentTimeMillis() - lastPotionTime > 10000L) {
                                PacketSender.getInstance().useItem((byte) 0, (byte) 1, (byte) -1, potionId);
                                lastPotionTime = System.currentTimeMillis();
                            }
                            // Select monster target
                            if (Player.myChar().mobFocus == null
                                    || (Player.myChar().mobFocus != null
                                    && Player.myChar().mobFocus.unavailable)) {
                                int minDist = 10000;
                                Monster target = null;
                                for (int i = 0; i < GameWorld.mobs.size(); i++) {
                                    Monster monster;
                                    if ((monster = (Monster) GameWorld.mobs.elementAt(i)).status != 0
                                            && monster.status != 1
                                            && monster.hp > 0
                                            && !monster.unavailable
                                            && (targetFilter == 0
                                            || (targetFilter == 1 && monster.superType != 1)
                                            || (targetFilter == 2 && monster.superType == 1))
                                            && (monster.template().name.equals(trainMobName)
                                            || trainMobName.equals(""))
                                            && (int) Math.sqrt(
                                            (monster.posX - Player.myChar().posX) * (monster.posX - Player.myChar().posX)
                                                    + (monster.posY - Player.myChar().posY) * (monster.posY - Player.myChar().posY)) < minDist) {
                                        minDist = (int) Math.sqrt(
                                                (monster.posX - Player.myChar().posX) * (monster.posX - Player.myChar().posX)
                                                        + (monster.posY - Player.myChar().posY) * (monster.posY - Player.myChar().posY));
                                        target = monster;
                                    }
                                }
                                if (target != null) {
                                    target.moveX = target.posX;
                                    target.moveY = target.posY;
                                    Player.myChar().setActionMode(0);
                                    Player.myChar().mobFocus = target;
                                }
                            } else if (Player.myChar().mobFocus.hp <= 0
                                    || Player.myChar().mobFocus.status == 1
                                    || Player.myChar().mobFocus.status == 0) {
                                Player.myChar().mobFocus = null;
                            }
                            // Cast skill on monster
                            if (Player.myChar().mobFocus != null && GameWorld.getInstance().attackDelay == 0
                                    && (Player.myChar().activeSkillEffect() == null
                                    || Player.myChar().effectFrame >= Player.myChar().activeSkillEffect().length
                                    || Player.myChar().pendingSkill == null
                                    || Player.myChar().pendingTarget == null)) {
                                Skill skill = null;
                                if (main.GameCanvas.touchScreen) {
                                    for (int i = 0; i < GameWorld.touchSkills.length; i++) {
                                        if (GameWorld.touchSkills[i] != null && !GameWorld.touchSkills[i].disabled
                                                && GameWorld.touchSkills[i].template.id != 10
                                                && GameWorld.touchSkills[i].template.id != 11
                                                && GameWorld.touchSkills[i].template.id != 14
                                                && GameWorld.touchSkills[i].template.id != 23
                                                && GameWorld.touchSkills[i].template.id != 7
                                                && Player.myChar().activeSkillEffect() == null) {
                                            int kiCost;
                                            if (GameWorld.touchSkills[i].template.manaUseType == 2) {
                                                kiCost = 1;
                                            } else if (GameWorld.touchSkills[i].template.manaUseType != 1) {
                                                kiCost = GameWorld.touchSkills[i].manaCost;
                                            } else {
                                                kiCost = GameWorld.touchSkills[i].manaCost * Player.myChar().maxKi / 100;
                                            }
                                            if (Player.myChar().ki >= kiCost) {
                                                if (skill == null) {
                                                    skill = GameWorld.touchSkills[i];
                                                } else if (skill.coolDown < GameWorld.touchSkills[i].coolDown) {
                                                    skill = GameWorld.touchSkills[i];
                                                }
                                            }
                                        }
                                    }
                                    if (skill != null) {
                                        GameWorld.getInstance().selectSkill(skill);
                                        GameWorld.getInstance().useSkillOn(Player.myChar().mobFocus);
                                    }
                                } else {
                                    for (int i = 0; i < GameWorld.keySkills.length; i++) {
                                        if (GameWorld.keySkills[i] != null && !GameWorld.keySkills[i].disabled
                                                && GameWorld.keySkills[i].template.id != 10
                                                && GameWorld.keySkills[i].template.id != 11
                                                && GameWorld.keySkills[i].template.id != 14
                                                && GameWorld.keySkills[i].template.id != 23
                                                && GameWorld.keySkills[i].template.id != 7
                                                && Player.myChar().activeSkillEffect() == null) {
                                            int kiCost;
                                            if (GameWorld.keySkills[i].template.manaUseType == 2) {
                                                kiCost = 1;
                                            } else if (GameWorld.keySkills[i].template.manaUseType != 1) {
                                                kiCost = GameWorld.keySkills[i].manaCost;
                                            } else {
                                                kiCost = GameWorld.keySkills[i].manaCost * Player.myChar().maxKi / 100;
                                            }
                                            if (Player.myChar().ki >= kiCost) {
                                                if (skill == null) {
                                                    skill = GameWorld.keySkills[i];
                                                } else if (skill.coolDown < GameWorld.keySkills[i].coolDown) {
                                                    skill = GameWorld.keySkills[i];
                                                }
                                            }
                                        }
                                    }
                                    if (skill != null) {
                                        GameWorld.getInstance().selectSkill(skill);
                                        GameWorld.getInstance().useSkillOn(Player.myChar().mobFocus);
                                    }
                                }
                            }
                        }
                    }
                }

                // -- Yardrat training --
                // Attack nearby characters of type 5 in turn
                if (yardratMode && !kaiokenMode && Player.myChar().state != 14) {
                    for (int i = 0; i < Player.myChar().bagItems.length
                            && (short) Player.myChar().stamina <= Player.myChar().maxStamina * 5 / 100
                            && System.currentTimeMillis() - lastPotionTime > 10000L; i++) {
                        Item item;
                        if ((item = Player.myChar().bagItems[i]) != null
                                && (item.template.id == 211 || item.template.id == 212)) {
                            PacketSender.getInstance().useItem((byte) 0, (byte) 1, (byte) -1,
                                    item.template.id);
                            lastPotionTime = System.currentTimeMillis();
                            break;
                        }
                    }
                    for (int i = 0; i < charTargets.size(); i++) {
                        Player p;
                        if ((p = (Player) charTargets.elementAt(i)) != null) {
                            if (!GameWorld.chars.contains(p)
                                    || (GameWorld.chars.contains(p)
                                    && Math.abs(p.posX - Player.myChar().posX) > yardratRange)) {
                                charTargets.removeAllElements();
                                targetIndex = 0;
                            }
                        }
                    }
                    for (int i = 0; i < GameWorld.chars.size(); i++) {
                        Player p;
                        if ((p = (Player) GameWorld.chars.elementAt(i)) != null
                                && Math.abs(p.posX - Player.myChar().posX) <= yardratRange
                                && p.pkType == 5
                                && !charTargets.contains(p)) {
                            charTargets.addElement(p);
                        }
                    }
                    if (charTargets.size() > 0
                            && System.currentTimeMillis() - lastCharTime
                            > Player.myChar().currentSkill.coolDown + 100) {
                        NamedList list = new NamedList("vChar");
                        list.addElement(charTargets.elementAt(targetIndex));
                        PacketSender.getInstance().sendAttack(new NamedList("null"), list, 2);
                        lastCharTime = System.currentTimeMillis();
                        targetIndex++;
                        if (targetIndex >= charTargets.size()) {
                            targetIndex = 0;
                        }
                    }
                }

                // -- Kaioken mode --
                // Nudge position when the pet is more than 60px away
                if (kaiokenMode && !trainingActive && !hasTarget && Player.myChar().havePet && Player.myChar().state != 14) {
                    for (int i = 0; i < GameWorld.chars.size(); i++) {
                        Player p;
                        if ((p = (Player) GameWorld.chars.elementAt(i)) != null
                                && p.charId == -Player.myChar().charId
                                && p.state != 14
                                && Math.sqrt((p.posX - Player.myChar().posX) * (p.posX - Player.myChar().posX)
                                + (p.posY - Player.myChar().posY) * (p.posY - Player.myChar().posY)) > 60.0D) {
                            Player.myChar().posY--;
                            PacketSender.getInstance().charMove();
                            Player.myChar().posY++;
                            PacketSender.getInstance().charMove();
                            break;
                        }
                    }
                }

                // -- NSQ mode --
                // Move to the nearest ground mob that is not a super mob
                if (nsqMode && !trainingActive && !hasTarget && Player.myChar().state != 14) {
                    if (Player.myChar().mobFocus == null
                            || (Player.myChar().mobFocus != null && Player.myChar().mobFocus.unavailable)) {
                        int minDist = 10000;
                        Monster target = null;
                        for (int i = 0; i < GameWorld.mobs.size(); i++) {
                            Monster monster;
                            if ((monster = (Monster) GameWorld.mobs.elementAt(i)).status != 0
                                    && monster.status != 1
                                    && monster.hp > 0
                                    && !monster.unavailable
                                    && monster.superType != 1
                                    && Math.abs(monster.posY - monster.baseY) < 20
                                    && (int) Math.sqrt(
                                    (monster.posX - Player.myChar().posX) * (monster.posX - Player.myChar().posX)
                                            + (monster.posY - Player.myChar().posY) * (monster.posY - Player.myChar().posY)) < minDist) {
                                minDist = (int) Math.sqrt(
                                        (monster.posX - Player.myChar().posX) * (monster.posX - Player.myChar().posX)
                                                + (monster.posY - Player.myChar().posY) * (monster.posY - Player.myChar().posY));
                                target = monster;
                            }
                        }
                        if (target != null && Math.sqrt(
                                (target.posX - Player.myChar().posX) * (target.posX - Player.myChar().posX)
                                        + (target.posY - Player.myChar().posY) * (target.posY - Player.myChar().posY)) > 48.0D) {
                            Player.myChar().mobFocus = target;
                            Player.myChar().moveTarget = new MovePoint(target.moveX, target.moveY);
                        }
                    } else if (Player.myChar().mobFocus.hp <= 0
                            || Player.myChar().mobFocus.status == 1
                            || Player.myChar().mobFocus.status == 0) {
                        Player.myChar().mobFocus = null;
                    }
                }

                //// Auto pickup ////
                // Pick up items within range, then return to the saved position
                if (autoPickup && !trainingActive
                        && Player.myChar().state != 14
                        && MapState.mapId != Player.myChar().planet + 21) {
                    for (int i = 0; i < GameWorld.groundItems.size() && !hasTarget; i++) {
                        MobTarget target;
                        if ((target = (MobTarget) GameWorld.groundItems.elementAt(i)) != null
                                && Math.abs(target.x - Player.myChar().posX) <= pickupRange
                                && (target.ownerId == -1 || target.ownerId == Player.myChar().charId)) {
                            targetBuffer[targetCount] = target;
                            targetCount++;
                        }
                        if ((i + 1 >= GameWorld.groundItems.size() && targetCount != 0)
                                || targetCount == 10) {
                            hasTarget = true;
                            savedX = Player.myChar().posX;
                            savedY = Player.myChar().posY;
                        }
                    }
                    if (hasTarget && targetCount > 0) {
                        if (!GameWorld.groundItems.contains(targetBuffer[targetCount - 1])) {
                            targetCount--;
                        } else {
                            // Walk to target if needed
                            if (pickupRange > 48
                                    && (Math.abs(targetBuffer[targetCount - 1].x - Player.myChar().posX) > 48
                                    || Math.abs(targetBuffer[targetCount - 1].y - Player.myChar().posY) > 48)) {
                                Player.myChar().moveTarget = new MovePoint(
                                        targetBuffer[targetCount - 1].x,
                                        targetBuffer[targetCount - 1].y);
                                try {
                                    Thread.sleep(Math.abs(targetBuffer[targetCount - 1].x - Player.myChar().posX) * 10L);
                                } catch (Exception ex) {}
                            }
                            PacketSender.getInstance().pickItem(targetBuffer[targetCount - 1].itemMapId);
                        }
                    }
                    if (hasTarget && targetCount == 0) {
                        if (pickupRange > 48) {
                            Player.myChar().moveTarget = new MovePoint(savedX, savedY);
                        }
                        if (Math.abs(savedX - Player.myChar().posX) <= 48 || pickupRange <= 48) {
                            hasTarget = false;
                        }
                    }
                }

                // Every 305 seconds
                if (keepAlive && System.currentTimeMillis() - lastKeepAlive > 305000L) {
                    PacketSender.getInstance().sendCommand(1, null, -1);
                    lastKeepAlive = System.currentTimeMillis();
                }

                // Answer clan bean requests from the box
                if (autoDonate) {
                    for (int i = 0; i < ClanMessage.messages.size(); i++) {
                        ClanMessage entry;
                        if ((entry = (ClanMessage) ClanMessage.messages.elementAt(i)) != null
                                && entry.playerId != Player.myChar().charId
                                && entry.type == 1
                                && entry.received < entry.maxCount) {
                            int j = 0;
                            while (j < Player.myChar().boxItems.length) {
                                Item item;
                                if ((item = Player.myChar().boxItems[j]) != null
                                        && item.template.type == 6) {
                                    PacketSender.getInstance().donateBean(entry.id);
                                    try { Thread.sleep(1000L); } catch (Exception e) {}
                                    break;
                                }
                                j++;
                            }
                            if (MapState.mapId == Player.myChar().planet + 21
                                    && System.currentTimeMillis() - lastRefillTime > 65000L) {
                                PacketSender.getInstance().openMenu(4);
                                PacketSender.getInstance().confirmMenu((short) 4, (byte) 0);
                                try { Thread.sleep(1000L); } catch (Exception e) {}
                                lastRefillTime = System.currentTimeMillis();
                            }
                        }
                    }
                }
            } else if (main.GameCanvas.currentScreen == main.GameCanvas.loginScreen
                    && autoRelogin && reconnecting) {
                // Auto re-login
                if (serverMaintenance) {
                    main.GameCanvas.showMessage("\u0110ang ch\u1edd b\u1ea3o tr\u00ec m\u00e1y ch\u1ee7");
                    try { Thread.sleep(1200000L); } catch (Exception e) {}
                }
                try { Thread.sleep(5000L); } catch (Exception e) {}
                main.GameCanvas.showMessage("T\u1ef1 \u0111\u1ed9ng \u0111\u0103ng nh\u1eadp sau 20 gi\u00e2y n\u1eefa");
                try { Thread.sleep(20000L); } catch (Exception e) {}
                if (main.GameCanvas.loginHandler == null) {
                    main.GameCanvas.loginHandler = new LoginHandler();
                }
                main.GameCanvas.loginHandler.show();
                main.GameCanvas.loginHandler.login();
            }
            try {
                Thread.sleep(500L);
            } catch (Exception e) {}
        }
    }

    // -- Command handler --
    // Handles chat commands; anything else is sent as a chat message

    public final void handleChat(String text) {
        if (text.equals("cd")) {
            state.execute();
            return;
        }
        if (text.equals("u")) {
            Player.myChar().posY -= 96;
            PacketSender.getInstance().charMove();
            return;
        }
        if (text.equals("d")) {
            Player.myChar().posY += 96;
            PacketSender.getInstance().charMove();
            return;
        }
        if (text.equals("l")) {
            Player.myChar().posX -= 96;
            PacketSender.getInstance().charMove();
            return;
        }
        if (text.equals("r")) {
            Player.myChar().posX += 96;
            PacketSender.getInstance().charMove();
            return;
        } else if (text.equals("tdlt")) {
            // Build mob type selection menu
            if (!trainingActive) {
                NamedList menu = new NamedList("vNameMob");
                menu.addElement(new Command("T\u1ea5t c\u1ea3", this, 1, ""));
                NamedList seenNames = new NamedList("vMob");
                for (int i = 0; i < GameWorld.mobs.size(); i++) {
                    Monster m = (Monster) GameWorld.mobs.elementAt(i);
                    if (!seenNames.contains(m.template().name)) {
                        seenNames.addElement(m.template().name);
                    }
                }
                for (int i = 0; i < seenNames.size(); i++) {
                    String name = (String) seenNames.elementAt(i);
                    menu.addElement(new Command(name, this, 1, name));
                }
                menu.addElement(new Command("H\u1ee7y", this, 0, null));
                main.GameCanvas.menu.open(menu);
            } else {
                trainingActive = false;
                GameWorld.infoPanel.addInfo("\u0110\u00e3 t\u1eaft t\u1ef1 \u0111\u1ed9ng luy\u1ec7n t\u1eadp", 0);
                return;
            }
            return;
        }
        if (text.equals("uyd")) {
            yardratMode = !yardratMode;
            GameWorld.infoPanel.addInfo(
                    new StringBuffer(String.valueOf(yardratMode ? "\u0110\u00e3 b\u1eadt" : "\u0110\u00e3 t\u1eaft"))
                            .append(" ch\u1ebf \u0111\u1ed9 up Yardrat").toString(), 0);
            return;
        }
        if (text.equals("kok")) {
            if (nsqMode) {
                nsqMode = false;
            }
            kaiokenMode = !kaiokenMode;
            GameWorld.infoPanel.addInfo(new StringBuffer(String.valueOf(
                            kaiokenMode ? "\u0110\u00e3 b\u1eadt" : "\u0110\u00e3 t\u1eaft"))
                    .append(" ch\u1ebf \u0111\u1ed9 up \u0111\u1ec7 t\u1eed Kaioken").toString(), 0);
            return;
        }
        if (text.equals("nsq")) {
            if (kaiokenMode) {
                kaiokenMode = false;
            }
            nsqMode = !nsqMode;
            GameWorld.infoPanel.addInfo(new StringBuffer(String.valueOf(
                            nsqMode ? "\u0110\u00e3 b\u1eadt" : "\u0110\u00e3 t\u1eaft"))
                    .append(" ch\u1ebf \u0111\u1ed9 up \u0111\u1ec7 t\u1eed n\u00e9 si\u00eau qu\u00e1i, qu\u00e1i bay").toString(), 0);
            return;
        }
        PacketSender sender = PacketSender.getInstance();
        Message message = null;
        try {
            (message = new Message((byte) 44)).writer().writeUTF(text);
            sender.session.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } finally {
            message.cleanup();
        }
    }

    public static void onServerNotice(String message) {
        if (message.equals(Texts.disconnectNotice) || message.startsWith(Texts.kickNotice)) {
            reconnecting = true;
        }
    }

    public static void onSystemMessage(String message) {
        if (message.startsWith("H\u1ec7 th\u1ed1ng s\u1ebd b\u1ea3o tr\u00ec")) {
            serverMaintenance = true;
        }
        if (message.endsWith("h\u00e3y tho\u00e1t game ngay \u0111\u1ec3 tr\u00e1nh m\u1ea5t m\u00e1t v\u1eadt ph\u1ea9m.")) {
            reconnecting = true;
            LoginHandler.reset();
            if (Config.directSwitch) {
                main.GameCanvas.loginScreen.switchToMe();
            } else {
                main.GameCanvas.loginScreen.open();
            }
        }
    }

    public static void handleTargetChat(String message, int x, Player player, boolean fromTeammate) {
        // When the pet asks why the master is not attacking, attack the farthest mob
        if (message.equals("Sao s\u01b0 ph\u1ee5 kh\u00f4ng \u0111\u00e1nh \u0111i?")) {
            NamedList targets = new NamedList("vMob");
            int maxDist = 0;
            Monster target = null;
            for (int i = 0; i < GameWorld.mobs.size(); i++) {
                Monster m;
                if ((m = (Monster) GameWorld.mobs.elementAt(i)).status != 0
                        && m.status != 1
                        && m.hp > 0
                        && !m.unavailable
                        && (int) Math.sqrt(
                        (m.posX - Player.myChar().posX) * (m.posX - Player.myChar().posX)
                                + (m.posY - Player.myChar().posY) * (m.posY - Player.myChar().posY)) > maxDist) {
                    maxDist = (int) Math.sqrt(
                            (m.posX - Player.myChar().posX) * (m.posX - Player.myChar().posX)
                                    + (m.posY - Player.myChar().posY) * (m.posY - Player.myChar().posY));
                    target = m;
                }
            }
            if (target != null) {
                targets.addElement(target);
                PacketSender.getInstance().sendAttack(targets, new NamedList("null"), 1);
            }
            player.chatHandler.onChat(message, 0, null, false);
            return;
        }
        player.chatHandler.onChat(message, 0, null, false);
    }

    public static void drawInfo(Gfx g) {
        // Draw pet stats overlay
        if (petStats && Player.myChar().havePet && Player.myPet().maxHp != 0) {
            GameFont.small.drawString(g, new StringBuffer("SM: ").append(NumberUtil.format(Player.myPet().power)).toString(), 5, main.GameCanvas.height - 100, 0, GameFont.shadow);
            GameFont.small.drawString(g, new StringBuffer("TN: ").append(NumberUtil.format(Player.myPet().potential)).toString(), 5, main.GameCanvas.height - 90, 0, GameFont.shadow);
            GameFont.small.drawString(g, new StringBuffer("HP: ").append(NumberUtil.format(Player.myPet().hp))
                    .append(" (").append(Player.myPet().hp * 100 / Player.myPet().maxHp).append("%)").toString(), 5, main.GameCanvas.height - 80, 0, GameFont.shadow);
            GameFont.small.drawString(g, new StringBuffer("KI: ").append(NumberUtil.format(Player.myPet().ki))
                    .append(" (").append(Player.myPet().ki * 100 / Player.myPet().maxKi).append("%)").toString(), 5, main.GameCanvas.height - 70, 0, GameFont.shadow);
            GameFont.small.drawString(g, new StringBuffer("TL: ").append((short) Player.myPet().stamina * 100 / Player.myPet().maxStamina).append("%").toString(), 5, main.GameCanvas.height - 60, 0, GameFont.shadow);
        }
    }

    public static void resumeSession() {
        if (!petStats && !petSupport) {
            if (main.GameCanvas.width > 2 * Panel.panelWidth) {
                main.GameCanvas.secondPanel = new Panel();
                main.GameCanvas.secondPanel.tabNames[7] = new String[][]{{""}};
                main.GameCanvas.secondPanel.initialize();
                main.GameCanvas.secondPanel.show();
            }
            main.GameCanvas.panel.setPetTab();
            main.GameCanvas.panel.show();
        }
    }

    public static void pauseOrResume() {
        if (petStats || petSupport) {
            if (main.GameCanvas.width > 2 * Panel.panelWidth) {
                main.GameCanvas.secondPanel = new Panel();
                main.GameCanvas.secondPanel.tabNames[7] = new String[][]{{""}};
                main.GameCanvas.secondPanel.initialize();
                main.GameCanvas.secondPanel.show();
            }
            main.GameCanvas.panel.setPetTab();
            main.GameCanvas.panel.show();
        } else {
            PacketSender.getInstance().requestPetInfo();
        }
    }

    // -- Callbacks --

    public final void onEvent(int id, Object param) {
        switch (id) {
            case 0:
                return;
            case 1:
                // Mob name filter selected
                trainMobName = (String) param;
                trainingActive = true;
                GameWorld.infoPanel.addInfo("\u0110\u00e3 b\u1eadt t\u1ef1 \u0111\u1ed9ng luy\u1ec7n t\u1eadp", 0);
                return;
            default:
                return;
        }
    }

    public static void clears() {
        instance = null;
        attackSpeed = 0;
        cycleLength = 0L;
        autoFarm = false;
        enabled = false;
        sessionCount = 0;
        hashA = 0;
        hashB = 0;
        petStats = false;
        petSupport = false;
        forceBean = false;
        kaiokenMode = false;
        nsqMode = false;
        keepAlive = false;
        autoDonate = false;
        lastKeepAlive = 0L;
        lastRefillTime = 0L;
        yardratMode = false;
        yardratRange = 0;
        targetIndex = 0;
        lastCharTime = 0L;
        charTargets = null;
        autoPickup = false;
        pickupRange = 0;
        savedX = 0;
        savedY = 0;
        trainingActive = false;
        targetFilter = 0;
        hasTarget = false;
        targetBuffer = null;
        targetCount = 0;
        lastPotionTime = 0L;
        trainMobName = null;
        autoRelogin = false;
        reconnecting = false;
        serverMaintenance = false;
        lastRoomId = 0;
        roomChangeTime = 0L;
        state = null;
    }
}
