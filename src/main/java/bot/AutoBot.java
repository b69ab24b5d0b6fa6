package bot;

import bot.main.GameClient;

public final class AutoBot implements MenuListener, Runnable {
    private static AutoBot instance;
    public static int attackRange;
    public static long lootDelay;
    public static boolean paused;
    public static boolean enabled;
    public static int cursorX;
    public static int seedA;
    public static int seedB;

    public static boolean petStats;
    public static boolean petSupport;
    public static boolean forceBean;
    private static boolean kaiokenMode;
    private static boolean nsqMode;
    public static boolean periodicRecall;
    public static boolean autoDonate;

    private static long recallTime;
    private static long lastRefillTime;

    private static boolean yardratMode;
    public static int targetRange;
    private static int targetIndex;
    private static long lastCallTime;
    private static NamedList targetList;

    public static boolean autoPickup;
    public static int rangeLimit;
    private static int savedX;
    private static int savedY;

    private static boolean autoTrain;
    public static int targetFilter;
    private static boolean targetLocked;
    private static MobTarget[] targets;
    private static int targetCount;
    private static long lastStaminaTime;
    private static String trainMobName;
    public static boolean autoRelogin;
    private static boolean loginPending;
    private static boolean maintenanceWait;
    private static int lastZoneId;
    private static long phaseStart;

    private static BotState botState;

    static {
        Static.regClass(0);
        cinitclone();
    }

    public static void cinitclone() {
        attackRange = 8;
        lootDelay = 40L;
        seedA = 1618168;
        seedB = 3919352;
        targetRange = 100;
        targetList = new NamedList("vAttack");
        rangeLimit = 100;
        targets = new MobTarget[10];
        botState = new BotState();
    }

    public static AutoBot getInstance() {
        if (instance == null) {
            instance = new AutoBot();
            new Thread(instance).start();
        }
        return instance;
    }

    public final void run() {
        while (true) {
            if (GameClient.currentScreen == GameWorld.getInstance()) {
                if (Player.getMyChar().range != attackRange) {
                    Player.getMyChar().range = attackRange;
                }

                if (autoRelogin) {
                    if (!loginPending && System.currentTimeMillis() - phaseStart > 40000L && lastZoneId != Status.zoneId) {
                        lastZoneId = Status.zoneId;
                    }
                    if (PopupState.pending != null) {
                        PopupState.current = null;
                        Player.myChar = null;
                        PopupState.pending = null;
                        GameWorld.notifier.visible = true;
                        Player.isLocked = false;
                    }
                    if (loginPending) {
                        loginPending = false;
                        Player.getMyChar().moveTarget = new Position(Player.getMyChar().posX, Player.getMyChar().posY - 60);
                        if (autoTrain) {
                            GameWorld.autoPlay = true;
                        }
                        phaseStart = System.currentTimeMillis();
                    }
                    if (maintenanceWait) {
                        maintenanceWait = false;
                    }
                    // shortly after logging back in, return to the zone the bot was in
                    if (Status.zoneId != lastZoneId && System.currentTimeMillis() - phaseStart > 35000L && System.currentTimeMillis() - phaseStart < 37000L) {
                        PacketSender.getInstance().requestChangeZone(lastZoneId);
                        try {
                            Thread.sleep(2000L);
                        } catch (Exception ee) {
                        }
                    }
                }

                if (petStats || petSupport) {
                    PacketSender.getInstance().requestPetInfo();
                    try {
                        Thread.sleep(200L);
                    } catch (Exception e) {
                    }
                }

                if (petSupport && Player.getMyChar().classId == 1 && Player.getMyChar().hasPet && Player.getMyChar().state != 14 &&
                        (Player.getMyPet().hp < Player.getMyPet().maxHp * 30 / 100 || Player.getMyChar().hp < Player.getMyChar().maxHp * 30 / 100)) {
                    for (int i = 0; i < GameWorld.chars.size(); i++) {
                        Player p;
                        if ((p = (Player) GameWorld.chars.elementAt(i)) != null && p.charId == -Player.getMyChar().charId) {
                            Player.getMyChar().focusChar = p;
                            break;
                        }
                    }

                    Skill s = null;
                    if (GameClient.altSkillMode) {
                        for (int i = 0; i < GameWorld.altSkills.length; i++) {
                            if (GameWorld.altSkills[i] != null && !GameWorld.altSkills[i].disabled && GameWorld.altSkills[i].template.id == 7 &&
                                    Player.getMyChar().getSkillFrames() == null &&
                                    Player.getMyChar().mp >= GameWorld.altSkills[i].manaUse * Player.getMyChar().maxMp / 100) {
                                if (s == null) {
                                    s = GameWorld.altSkills[i];
                                } else if (s.coolDown < GameWorld.altSkills[i].coolDown) {
                                    s = GameWorld.altSkills[i];
                                }
                            }
                        }
                        if (s != null && Player.getMyChar().focusChar != null) {
                            Skill old = Player.getMyChar().currentSkill;
                            GameWorld.getInstance().selectSkill(s);
                            GameWorld.getInstance().attackChar(Player.getMyChar().focusChar);
                            try {
                                Thread.sleep(2000L);
                            } catch (Exception e) {
                            }
                            GameWorld.getInstance().selectSkill(old);
                        }
                    } else {
                        for (int i = 0; i < GameWorld.skills.length; i++) {
                            if (GameWorld.skills[i] != null && !GameWorld.skills[i].disabled && GameWorld.skills[i].template.id == 7 &&
                                    Player.getMyChar().getSkillFrames() == null &&
                                    Player.getMyChar().mp >= GameWorld.skills[i].manaUse * Player.getMyChar().maxMp / 100) {
                                if (s == null) {
                                    s = GameWorld.skills[i];
                                } else if (s.coolDown < GameWorld.skills[i].coolDown) {
                                    s = GameWorld.skills[i];
                                }
                            }
                        }
                        if (s != null && Player.getMyChar().focusChar != null) {
                            Skill old = Player.getMyChar().currentSkill;
                            GameWorld.getInstance().selectSkill(s);
                            GameWorld.getInstance().attackChar(Player.getMyChar().focusChar);
                            try {
                                Thread.sleep(2000L);
                            } catch (Exception e) {
                            }
                            GameWorld.getInstance().selectSkill(old);
                        }
                    }
                }

                if (petSupport && (Player.getMyChar().classId != 1 || Player.getMyChar().classId == 1 && forceBean) &&
                        Player.getMyChar().hasPet && Player.getMyChar().state != 14 && Player.getMyPet().hp != 0 &&
                        (Player.getMyPet().hp < Player.getMyPet().maxHp * 15 / 100 || Player.getMyChar().hp < Player.getMyChar().maxHp * 15 / 100)) {
                    for (int i = 0; i < Player.getMyChar().bagItems.length; i++) {
                        Item item;
                        if ((item = Player.getMyChar().bagItems[i]) != null && item.template.type == 6) {
                            GameWorld.getInstance().eatBean();
                            break;
                        }
                    }
                }

                if (autoTrain && !GameWorld.autoPlay && targetCount != 0) {
                    targetCount = 0;
                }

                int i;
                Item item;
                Monster mob;
                Skill s;
                int cost;

                if (autoTrain && Player.getMyChar().state != 14 && GameWorld.autoPlay) {
                    for (i = 0; i < GameWorld.mapItems.size() && !targetLocked; i++) {
                        MobTarget mt;
                        if ((mt = (MobTarget) GameWorld.mapItems.elementAt(i)) != null
                                && Math.abs(mt.x - Player.getMyChar().posX) <= 100
                                && (mt.playerId == -1 || mt.playerId == Player.getMyChar().charId)) {
                            targets[targetCount] = mt;
                            targetCount++;
                        }
                        if (i + 1 >= GameWorld.mapItems.size() && targetCount != 0 || targetCount == 10) {
                            targetLocked = true;
                            Player.getMyChar().setAutoMode(3);
                        }
                    }
                    if (targetLocked && targetCount > 0) {
                        if (!GameWorld.mapItems.contains(targets[targetCount - 1])) {
                            targetCount--;
                        } else {
                            if (Math.abs(targets[targetCount - 1].x - Player.getMyChar().posX) > 48
                                    || Math.abs(targets[targetCount - 1].y - Player.getMyChar().posY) > 48) {
                                Player.getMyChar().moveTarget = new Position(targets[targetCount - 1].x,
                                        targets[targetCount - 1].y);
                                try {
                                    Thread.sleep(500L);
                                } catch (Exception e) {
                                }
                            }
                            PacketSender.getInstance().pickItem(targets[targetCount - 1].itemMapId);
                        }
                    }
                    if (GameWorld.getInstance().attackDelay > 0) {
                        GameWorld.getInstance().attackDelay--;
                    }
                    if (targetCount == 0 && !GameWorld.isChangingMap && Player.getMyChar().state != 14 &&
                            Player.getMyChar().state != 5 && !Player.getMyChar().isBusy && !Player.getMyChar().isHolding &&
                            !Player.getMyChar().isCasting()) {
                        targetLocked = false;
                        boolean hasAlive = false;
                        for (i = 0; i < GameWorld.mobs.size(); i++) {
                            Monster mk;
                            if ((mk = (Monster) GameWorld.mobs.elementAt(i)).status != 0 && mk.status != 1) {
                                hasAlive = true;
                            }
                        }
                        if (hasAlive) {
                            boolean hasBean = false;
                            short staminaItemId = 0;
                            for (i = 0; i < Player.getMyChar().bagItems.length; i++) {
                                Item item2;
                                if ((item2 = Player.getMyChar().bagItems[i]) != null) {
                                    if (item2.template.type == 6) {
                                        hasBean = true;
                                    } else if (item2.template.id == 211 || item2.template.id == 212) {
                                        staminaItemId = item2.template.id;
                                    }
                                }
                            }
                            if (hasBean && (Player.getMyChar().hp <= Player.getMyChar().maxHp * 20 / 100 ||
                                    Player.getMyChar().mp <= Player.getMyChar().maxMp * 10 / 100)) {
                                GameWorld.getInstance().eatBean();
                            }
                            if (staminaItemId != 0 && (short) Player.getMyChar().stamina <= Player.getMyChar().maxStamina * 5 / 100 &&
                                    System.currentTimeMillis() - lastStaminaTime > 10000L) {
                                PacketSender.getInstance().useItem((byte) 0, (byte) 1, (byte) -1, staminaItemId);
                                lastStaminaTime = System.currentTimeMillis();
                            }
                            if (Player.getMyChar().focusMob == null || Player.getMyChar().focusMob != null && Player.getMyChar().focusMob.isDisabled) {
                                int minDist = 10000;
                                mob = null;
                                for (int i2 = 0; i2 < GameWorld.mobs.size(); i2++) {
                                    Monster m2;
                                    if ((m2 = (Monster) GameWorld.mobs.elementAt(i2)).status != 0 &&
                                            m2.status != 1 && m2.hp > 0 && !m2.isDisabled &&
                                            (targetFilter == 0 || targetFilter == 1 && m2.levelType != 1 ||
                                                    targetFilter == 2 && m2.levelType == 1) &&
                                            (m2.getTemplate().name.equals(trainMobName) || trainMobName.equals(""))) {
                                        int dist;
                                        if ((dist = (int) Math.sqrt(
                                                (m2.posX - Player.getMyChar().posX) * (m2.posX - Player.getMyChar().posX) +
                                                        (m2.posY - Player.getMyChar().posY) * (m2.posY - Player.getMyChar().posY))) < minDist) {
                                            minDist = dist;
                                            mob = m2;
                                        }
                                    }
                                }
                                if (mob != null) {
                                    mob.targetX = mob.posX;
                                    mob.targetY = mob.posY;
                                    Player.getMyChar().setAutoMode(0);
                                    Player.getMyChar().focusMob = mob;
                                }
                            } else if (Player.getMyChar().focusMob.hp <= 0 || Player.getMyChar().focusMob.status == 1 ||
                                    Player.getMyChar().focusMob.status == 0) {
                                Player.getMyChar().focusMob = null;
                            }
                            if (Player.getMyChar().focusMob != null && GameWorld.getInstance().attackDelay == 0 &&
                                    (Player.getMyChar().getSkillFrames() == null ||
                                            Player.getMyChar().frameIndex >= Player.getMyChar().getSkillFrames().length ||
                                            Player.getMyChar().skillEffect == null ||
                                            Player.getMyChar().skillEffectData == null)) {
                                s = null;
                                if (GameClient.altSkillMode) {
                                    for (int i2 = 0; i2 < GameWorld.altSkills.length; i2++) {
                                        if (GameWorld.altSkills[i2] != null && !GameWorld.altSkills[i2].disabled &&
                                                GameWorld.altSkills[i2].template.id != 10 && GameWorld.altSkills[i2].template.id != 11 &&
                                                GameWorld.altSkills[i2].template.id != 14 && GameWorld.altSkills[i2].template.id != 23 &&
                                                GameWorld.altSkills[i2].template.id != 7 && Player.getMyChar().getSkillFrames() == null) {
                                            if (GameWorld.altSkills[i2].template.manaUseType == 2) {
                                                cost = 1;
                                            } else if (GameWorld.altSkills[i2].template.manaUseType != 1) {
                                                cost = GameWorld.altSkills[i2].manaUse;
                                            } else {
                                                cost = GameWorld.altSkills[i2].manaUse * Player.getMyChar().maxMp / 100;
                                            }
                                            if (Player.getMyChar().mp >= cost) {
                                                if (s == null) {
                                                    s = GameWorld.altSkills[i2];
                                                } else if (s.coolDown < GameWorld.altSkills[i2].coolDown) {
                                                    s = GameWorld.altSkills[i2];
                                                }
                                            }
                                        }
                                    }
                                    if (s != null) {
                                        GameWorld.getInstance().selectSkill(s);
                                        GameWorld.getInstance().attackMob(Player.getMyChar().focusMob);
                                    }
                                } else {
                                    for (int i2 = 0; i2 < GameWorld.skills.length; i2++) {
                                        if (GameWorld.skills[i2] != null && !GameWorld.skills[i2].disabled &&
                                                GameWorld.skills[i2].template.id != 10 && GameWorld.skills[i2].template.id != 11 &&
                                                GameWorld.skills[i2].template.id != 14 && GameWorld.skills[i2].template.id != 23 &&
                                                GameWorld.skills[i2].template.id != 7 && Player.getMyChar().getSkillFrames() == null) {
                                            if (GameWorld.skills[i2].template.manaUseType == 2) {
                                                cost = 1;
                                            } else if (GameWorld.skills[i2].template.manaUseType != 1) {
                                                cost = GameWorld.skills[i2].manaUse;
                                            } else {
                                                cost = GameWorld.skills[i2].manaUse * Player.getMyChar().maxMp / 100;
                                            }
                                            if (Player.getMyChar().mp >= cost) {
                                                if (s == null) {
                                                    s = GameWorld.skills[i2];
                                                } else if (s.coolDown < GameWorld.skills[i2].coolDown) {
                                                    s = GameWorld.skills[i2];
                                                }
                                            }
                                        }
                                    }
                                    if (s != null) {
                                        GameWorld.getInstance().selectSkill(s);
                                        GameWorld.getInstance().attackMob(Player.getMyChar().focusMob);
                                    }
                                }
                            }
                        }
                    }
                }

                if (yardratMode && !kaiokenMode && Player.getMyChar().state != 14) {
                    for (i = 0; i < Player.getMyChar().bagItems.length &&
                            (short) Player.getMyChar().stamina <= Player.getMyChar().maxStamina * 5 / 100 &&
                            System.currentTimeMillis() - lastStaminaTime > 10000L; i++) {
                        if ((item = Player.getMyChar().bagItems[i]) != null &&
                                (item.template.id == 211 || item.template.id == 212)) {
                            PacketSender.getInstance().useItem((byte) 0, (byte) 1, (byte) -1, item.template.id);
                            lastStaminaTime = System.currentTimeMillis();
                            break;
                        }
                    }
                    for (i = 0; i < targetList.size(); i++) {
                        Player p;
                        if ((p = (Player) targetList.elementAt(i)) != null) {
                            if (!GameWorld.chars.contains(p) ||
                                    GameWorld.chars.contains(p) &&
                                            Math.abs(p.posX - Player.getMyChar().posX) > targetRange) {
                                targetList.removeAllElements();
                                targetIndex = 0;
                            }
                        }
                    }
                    for (i = 0; i < GameWorld.chars.size(); i++) {
                        Player p;
                        if ((p = (Player) GameWorld.chars.elementAt(i)) != null &&
                                Math.abs(p.posX - Player.getMyChar().posX) <= targetRange &&
                                p.charType == 5 && !targetList.contains(p)) {
                            targetList.addElement(p);
                        }
                    }
                    if (targetList.size() > 0 &&
                            System.currentTimeMillis() - lastCallTime > Player.getMyChar().currentSkill.coolDown + 100) {
                        NamedList chars = new NamedList("vChar");
                        chars.addElement(targetList.elementAt(targetIndex));
                        PacketSender.getInstance().sendPlayerAttack(new NamedList("null"), chars, 2);
                        lastCallTime = System.currentTimeMillis();
                        if (++targetIndex >= targetList.size()) {
                            targetIndex = 0;
                        }
                    }
                }

                if (kaiokenMode && !autoTrain && !targetLocked && Player.getMyChar().hasPet && Player.getMyChar().state != 14) {
                    for (i = 0; i < GameWorld.chars.size(); i++) {
                        Player p;
                        if ((p = (Player) GameWorld.chars.elementAt(i)) != null &&
                                p.charId == -Player.getMyChar().charId && p.state != 14 &&
                                Math.sqrt((p.posX - Player.getMyChar().posX) * (p.posX - Player.getMyChar().posX) +
                                        (p.posY - Player.getMyChar().posY) * (p.posY - Player.getMyChar().posY)) > 60.0) {
                            Player.getMyChar().posY--;
                            PacketSender.getInstance().sendMove();
                            Player.getMyChar().posY++;
                            PacketSender.getInstance().sendMove();
                            break;
                        }
                    }
                }

                if (nsqMode && !autoTrain && !targetLocked && Player.getMyChar().state != 14) {
                    if (Player.getMyChar().focusMob == null || Player.getMyChar().focusMob != null && Player.getMyChar().focusMob.isDisabled) {
                        int minDist = 10000;
                        mob = null;
                        for (i = 0; i < GameWorld.mobs.size(); i++) {
                            Monster m2;
                            if ((m2 = (Monster) GameWorld.mobs.elementAt(i)).status != 0 &&
                                    m2.status != 1 && m2.hp > 0 && !m2.isDisabled &&
                                    m2.levelType != 1 && Math.abs(m2.posY - m2.baseY) < 20) {
                                int dist;
                                if ((dist = (int) Math.sqrt(
                                        (m2.posX - Player.getMyChar().posX) * (m2.posX - Player.getMyChar().posX) +
                                                (m2.posY - Player.getMyChar().posY) * (m2.posY - Player.getMyChar().posY))) < minDist) {
                                    minDist = dist;
                                    mob = m2;
                                }
                            }
                        }
                        if (mob != null && Math.sqrt(
                                (mob.posX - Player.getMyChar().posX) * (mob.posX - Player.getMyChar().posX) +
                                        (mob.posY - Player.getMyChar().posY) * (mob.posY - Player.getMyChar().posY)) > 48.0) {
                            Player.getMyChar().focusMob = mob;
                            Player.getMyChar().moveTarget = new Position(mob.targetX, mob.targetY);
                        }
                    } else if (Player.getMyChar().focusMob.hp <= 0 || Player.getMyChar().focusMob.status == 1 ||
                            Player.getMyChar().focusMob.status == 0) {
                        Player.getMyChar().focusMob = null;
                    }
                }

                if (autoPickup && !autoTrain && Player.getMyChar().state != 14 &&
                        Status.mapId != Player.getMyChar().classId + 21) {
                    for (i = 0; i < GameWorld.mapItems.size() && !targetLocked; i++) {
                        MobTarget mt;
                        if ((mt = (MobTarget) GameWorld.mapItems.elementAt(i)) != null
                                && Math.abs(mt.x - Player.getMyChar().posX) <= rangeLimit
                                && (mt.playerId == -1 || mt.playerId == Player.getMyChar().charId)) {
                            targets[targetCount] = mt;
                            targetCount++;
                        }
                        if (i + 1 >= GameWorld.mapItems.size() && targetCount != 0 || targetCount == 10) {
                            targetLocked = true;
                            savedX = Player.getMyChar().posX;
                            savedY = Player.getMyChar().posY;
                        }
                    }
                    if (targetLocked && targetCount > 0) {
                        if (!GameWorld.mapItems.contains(targets[targetCount - 1])) {
                            targetCount--;
                        } else {
                            if (rangeLimit > 48 && (Math.abs(targets[targetCount - 1].x - Player.getMyChar().posX) > 48
                                    || Math.abs(targets[targetCount - 1].y - Player.getMyChar().posY) > 48)) {
                                Player.getMyChar().moveTarget = new Position(targets[targetCount - 1].x,
                                        targets[targetCount - 1].y);
                                try {
                                    Thread.sleep(Math.abs(targets[targetCount - 1].x - Player.getMyChar().posX) * 10L);
                                } catch (Exception e) {
                                }
                            }
                            PacketSender.getInstance().pickItem(targets[targetCount - 1].itemMapId);
                        }
                    }
                    if (targetLocked && targetCount == 0) {
                        if (rangeLimit > 48) {
                            Player.getMyChar().moveTarget = new Position(savedX, savedY);
                        }
                        if (Math.abs(savedX - Player.getMyChar().posX) <= 48 || rangeLimit <= 48) {
                            targetLocked = false;
                        }
                    }
                }

                if (periodicRecall && System.currentTimeMillis() - recallTime > 305000L) {
                    PacketSender.getInstance().requestMenu(1, null, -1);
                    recallTime = System.currentTimeMillis();
                }

                if (autoDonate) {
                    for (i = 0; i < Drop.list.size(); i++) {
                        Drop d;
                        if ((d = (Drop) Drop.list.elementAt(i)) != null &&
                                d.playerId != Player.getMyChar().charId && d.type == 1 && d.count < d.maxCount) {
                            int j = 0;
                            while (j < Player.getMyChar().boxItems.length) {
                                if ((item = Player.getMyChar().boxItems[j]) != null && item.template.type == 6) {
                                    PacketSender.getInstance().giveBean(d.id);
                                    try {
                                        Thread.sleep(1000L);
                                    } catch (Exception e) {
                                    }
                                    break;
                                }
                                j++;
                            }
                            if (Status.mapId == Player.getMyChar().classId + 21 &&
                                    System.currentTimeMillis() - lastRefillTime > 65000L) {
                                PacketSender.getInstance().openNpcMenu(4);
                                PacketSender.getInstance().confirmMenu((short) 4, (byte) 0);
                                try {
                                    Thread.sleep(1000L);
                                } catch (Exception e) {
                                }
                                lastRefillTime = System.currentTimeMillis();
                            }
                        }
                    }
                }
            } else if (GameClient.currentScreen == GameClient.loginScreen && autoRelogin && loginPending) {
                if (maintenanceWait) {
                    GameClient.showMessage("\u0110ang ch\u1edd b\u1ea3o tr\u00ec m\u00e1y ch\u1ee7");
                    try {
                        Thread.sleep(1200000L);
                    } catch (Exception e) {
                    }
                }
                try {
                    Thread.sleep(5000L);
                } catch (Exception e) {
                }
                GameClient.showMessage("T\u1ef1 \u0111\u1ed9ng \u0111\u0103ng nh\u1eadp sau 20 gi\u00e2y n\u1eefa");
                try {
                    Thread.sleep(20000L);
                } catch (Exception e) {
                }
                if (GameClient.session == null) {
                    GameClient.session = new Session();
                }
                GameClient.session.prepare();
                GameClient.session.login();
            }

            try {
                Thread.sleep(500L);
            } catch (Exception e) {
            }
        }
    }

    public final void handleCommand(String cmd) {
        if (cmd.equals("cd")) {
            botState.execute();
        } else if (cmd.equals("u")) {
            Player.getMyChar().posY -= 96;
            PacketSender.getInstance().sendMove();
        } else if (cmd.equals("d")) {
            Player.getMyChar().posY += 96;
            PacketSender.getInstance().sendMove();
        } else if (cmd.equals("l")) {
            Player.getMyChar().posX -= 96;
            PacketSender.getInstance().sendMove();
        } else if (cmd.equals("r")) {
            Player.getMyChar().posX += 96;
            PacketSender.getInstance().sendMove();
        } else if (cmd.equals("tdlt")) {
            if (!autoTrain) {
                NamedList menu = new NamedList("vNameMob");
                menu.addElement(new MenuItem("T\u1ea5t c\u1ea3", this, 1, ""));
                NamedList mobTypes = new NamedList("vMob");
                for (int i = 0; i < GameWorld.mobs.size(); i++) {
                    Monster mob = (Monster) GameWorld.mobs.elementAt(i);
                    if (!mobTypes.contains(mob.getTemplate().name)) {
                        mobTypes.addElement(mob.getTemplate().name);
                    }
                }
                for (int i = 0; i < mobTypes.size(); i++) {
                    String name = (String) mobTypes.elementAt(i);
                    menu.addElement(new MenuItem(name, this, 1, name));
                }
                menu.addElement(new MenuItem("H\u1ee7y", this, 0, null));
                GameClient.menu.open(menu);
            } else {
                autoTrain = false;
                GameWorld.notifier.addMessage("\u0110\u00e3 t\u1eaft t\u1ef1 \u0111\u1ed9ng luy\u1ec7n t\u1eadp", 0);
            }
        } else if (cmd.equals("uyd")) {
            yardratMode = !yardratMode;
            GameWorld.notifier.addMessage((yardratMode ? "\u0110\u00e3 b\u1eadt" : "\u0110\u00e3 t\u1eaft") + " ch\u1ebf \u0111\u1ed9 up Yardrat", 0);
        } else if (cmd.equals("kok")) {
            if (nsqMode) {
                nsqMode = false;
            }
            kaiokenMode = !kaiokenMode;
            GameWorld.notifier.addMessage((kaiokenMode ? "\u0110\u00e3 b\u1eadt" : "\u0110\u00e3 t\u1eaft") + " ch\u1ebf \u0111\u1ed9 up \u0111\u1ec7 t\u1eed Kaioken", 0);
        } else if (cmd.equals("nsq")) {
            if (kaiokenMode) {
                kaiokenMode = false;
            }
            nsqMode = !nsqMode;
            GameWorld.notifier.addMessage((nsqMode ? "\u0110\u00e3 b\u1eadt" : "\u0110\u00e3 t\u1eaft") + " ch\u1ebf \u0111\u1ed9 up \u0111\u1ec7 t\u1eed n\u00e9 si\u00eau qu\u00e1i, qu\u00e1i bay", 0);
        } else {
            // any other text is sent as a chat message (command 44)
            PacketSender sender = PacketSender.getInstance();
            Message message = null;
            try {
                (message = new Message((byte) 44)).writer().writeUTF(cmd);
                sender.connection.sendMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                message.cleanup();
            }
        }
    }

    public static void handleLoginNotice(String msg) {
        if (msg.equals(Strings.disconnectMsg) || msg.startsWith(Strings.kickMsg)) {
            loginPending = true;
        }
    }

    public static void handleMaintenanceNotice(String msg) {
        if (msg.startsWith("H\u1ec7 th\u1ed1ng s\u1ebd b\u1ea3o tr\u00ec")) {
            maintenanceWait = true;
        }
        if (msg.endsWith("h\u00e3y tho\u00e1t game ngay \u0111\u1ec3 tr\u00e1nh m\u1ea5t m\u00e1t v\u1eadt ph\u1ea9m.")) {
            loginPending = true;
            Session.close();
            if (Config.quickLogin) {
                GameClient.loginScreen.showQuickLogin();
            } else {
                GameClient.loginScreen.showLogin();
            }
        }
    }

    public static void handleMobSpeech(String msg, int someId, Player player, boolean flag) {
        if (msg.equals("Sao s\u01b0 ph\u1ee5 kh\u00f4ng \u0111\u00e1nh \u0111i?")) {
            NamedList selMob = new NamedList("vMob");
            int maxDist = 0;
            Monster selected = null;
            for (int i = 0; i < GameWorld.mobs.size(); i++) {
                Monster m;
                if ((m = (Monster) GameWorld.mobs.elementAt(i)).status != 0 && m.status != 1 &&
                        m.hp > 0 && !m.isDisabled) {
                    int dist;
                    if ((dist = (int) Math.sqrt(
                            (m.posX - Player.getMyChar().posX) * (m.posX - Player.getMyChar().posX) +
                                    (m.posY - Player.getMyChar().posY) * (m.posY - Player.getMyChar().posY))) > maxDist) {
                        maxDist = dist;
                        selected = m;
                    }
                }
            }
            if (selected != null) {
                selMob.addElement(selected);
                PacketSender.getInstance().sendPlayerAttack(selMob, new NamedList("null"), 1);
            }
            player.chatPopup.addChat(msg, 0, null, false);
        } else {
            player.chatPopup.addChat(msg, 0, null, false);
        }
    }

    public static void drawStats(Graphics g) {
        if (petStats && Player.getMyChar().hasPet && Player.getMyPet().maxHp != 0) {
            Font.normal.drawString(g, new StringBuffer("SM: ").append(NumberFormat.format(Player.getMyPet().power)).toString(), 5, GameClient.screenHeight - 100, 0, Font.shadow);
            Font.normal.drawString(g, new StringBuffer("TN: ").append(NumberFormat.format(Player.getMyPet().potential)).toString(), 5, GameClient.screenHeight - 90, 0, Font.shadow);
            Font.normal.drawString(g, new StringBuffer("HP: ").append(NumberFormat.format(Player.getMyPet().hp)).append(" (").append(Player.getMyPet().hp * 100 / Player.getMyPet().maxHp).append("%)").toString(), 5, GameClient.screenHeight - 80, 0, Font.shadow);
            Font.normal.drawString(g, new StringBuffer("KI: ").append(NumberFormat.format(Player.getMyPet().mp)).append(" (").append(Player.getMyPet().mp * 100 / Player.getMyPet().maxMp).append("%)").toString(), 5, GameClient.screenHeight - 70, 0, Font.shadow);
            Font.normal.drawString(g, new StringBuffer("TL: ").append((short) Player.getMyPet().stamina * 100 / Player.getMyPet().maxStamina).append("%").toString(), 5, GameClient.screenHeight - 60, 0, Font.shadow);
        }
    }

    public static void reloadMap() {
        if (!petStats && !petSupport) {
            if (GameClient.screenWidth > 2 * ChatWindow.panelWidth) {
                GameClient.chatWindow = new ChatWindow();
                GameClient.chatWindow.tabs[7] = new String[][]{{""}};
                GameClient.chatWindow.init();
                GameClient.chatWindow.switchToMe();
            }
            GameClient.gameScreen.reset();
            GameClient.gameScreen.switchToMe();
        }
    }

    public static void toggleFarm() {
        if (petStats || petSupport) {
            if (GameClient.screenWidth > 2 * ChatWindow.panelWidth) {
                GameClient.chatWindow = new ChatWindow();
                GameClient.chatWindow.tabs[7] = new String[][]{{""}};
                GameClient.chatWindow.init();
                GameClient.chatWindow.switchToMe();
            }
            GameClient.gameScreen.reset();
            GameClient.gameScreen.switchToMe();
        } else {
            PacketSender.getInstance().requestPetInfo();
        }
    }

    public final void handleEvent(int action, Object data) {
        switch (action) {
            case 0:
                break;
            case 1:
                trainMobName = (String) data;
                autoTrain = true;
                GameWorld.notifier.addMessage("\u0110\u00e3 b\u1eadt t\u1ef1 \u0111\u1ed9ng luy\u1ec7n t\u1eadp", 0);
                break;
        }
    }

    public static void clears() {
        instance = null;
        attackRange = 0;
        lootDelay = 0L;
        paused = false;
        enabled = false;
        cursorX = 0;
        seedA = 0;
        seedB = 0;
        petStats = false;
        petSupport = false;
        forceBean = false;
        kaiokenMode = false;
        nsqMode = false;
        periodicRecall = false;
        autoDonate = false;
        recallTime = 0L;
        lastRefillTime = 0L;
        yardratMode = false;
        targetRange = 0;
        targetIndex = 0;
        lastCallTime = 0L;
        targetList = null;
        autoPickup = false;
        rangeLimit = 0;
        savedX = 0;
        savedY = 0;
        autoTrain = false;
        targetFilter = 0;
        targetLocked = false;
        targets = null;
        targetCount = 0;
        lastStaminaTime = 0L;
        trainMobName = null;
        autoRelogin = false;
        loginPending = false;
        maintenanceWait = false;
        lastZoneId = 0;
        phaseStart = 0L;
        botState = null;
    }
}
