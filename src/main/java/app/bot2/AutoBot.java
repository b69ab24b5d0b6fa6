package app.bot2;

import app.bot2.main.GameCanvas;

public final class AutoBot implements ActionHandler, Runnable {
    private static AutoBot instance;
    public static int actionDelay;
    public static long actionTimeout;
    public static boolean paused;
    public static boolean running;
    public static int tickCount;
    public static int zoneId;
    public static int areaId;
    public static boolean petStats;
    public static boolean petSupport;
    public static boolean forceBean;
    private static boolean kaiokenMode;
    private static boolean nsqMode;
    public static boolean keepAlive;
    public static boolean autoDonate;
    private static long keepAliveTime;
    private static long lastRefillTime;
    private static boolean yardratMode;
    public static int yardratRange;
    private static int targetIndex;
    private static long lastCharTime;
    private static NamedList charTargets;
    public static boolean autoPickup;
    public static int pickupRange;
    private static int lastX;
    private static int lastY;
    private static boolean autoTrain;
    public static int targetFilter;
    private static boolean hasTarget;
    private static MobTarget[] targetBuffer;
    private static int targetCount;
    private static long lastStaminaTime;
    private static String trainTarget;
    public static boolean autoRelogin;
    private static boolean needsReconnect;
    private static boolean serverMaintenance;
    private static int lastMapKey;
    private static long reconnectTime;
    private static BotState state;

    static {
        Static.regClass(0);
        cinitclone();
    }

    public static void cinitclone() {
        AutoBot.actionDelay = 8;
        AutoBot.actionTimeout = 40L;
        AutoBot.zoneId = 1618168;
        AutoBot.areaId = 3919352;
        AutoBot.yardratRange = 100;
        AutoBot.charTargets = new NamedList("vAttack");
        AutoBot.pickupRange = 100;
        AutoBot.targetBuffer = new MobTarget[10];
        AutoBot.state = new BotState();
    }

    public static AutoBot getInstance() {
        if (AutoBot.instance == null) {
            AutoBot.instance = new AutoBot();
            new Thread(AutoBot.instance).start();
        }
        return AutoBot.instance;
    }

    @Override
    public final void run() {
        while (true) {
            if (GameCanvas.currentScreen == GameWorld.getInstance()) {
                if (Player.myChar().moveDelay != AutoBot.actionDelay) {
                    Player.myChar().moveDelay = AutoBot.actionDelay;
                }
                if (AutoBot.autoRelogin) {
                    if (!AutoBot.needsReconnect && System.currentTimeMillis() - AutoBot.reconnectTime > 40000L && AutoBot.lastMapKey != TileMap.zoneId) {
                        AutoBot.lastMapKey = TileMap.zoneId;
                    }
                    if (DialogState.activeDialog != null) {
                        DialogState.dialogContent = null;
                        Player.myCharCache = null;
                        DialogState.activeDialog = null;
                        GameWorld.notifier.needRedraw = true;
                        Player.waiting = false;
                    }
                    if (AutoBot.needsReconnect) {
                        AutoBot.needsReconnect = false;
                        Player.myChar().destination = new Position(Player.myChar().posX, Player.myChar().posY - 60);
                        if (AutoBot.autoTrain) {
                            GameWorld.autoPlay = true;
                        }
                        AutoBot.reconnectTime = System.currentTimeMillis();
                    }
                    if (AutoBot.serverMaintenance) {
                        AutoBot.serverMaintenance = false;
                    }
                    // Shortly after logging back in, return to the zone the character was in before
                    if (TileMap.zoneId != AutoBot.lastMapKey) {
                        if (System.currentTimeMillis() - AutoBot.reconnectTime > 35000L) {
                            if (System.currentTimeMillis() - AutoBot.reconnectTime < 37000L) {
                                PacketSender.getInstance().changeZone(AutoBot.lastMapKey);
                                try {
                                    Thread.sleep(2000L);
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                }
                if (AutoBot.petStats || AutoBot.petSupport) {
                    PacketSender.getInstance().requestPetInfo();
                    try {
                        Thread.sleep(200L);
                    } catch (Exception e2) {
                    }
                }
                if (AutoBot.petSupport && Player.myChar().charType == 1) {
                    if (Player.myChar().hasPet && Player.myChar().status != 14) {
                        if ((Player.myPet().hp < Player.myPet().maxHp * 30 / 100) || (Player.myChar().hp < Player.myChar().maxHp * 30 / 100)) {
                            // The pet's id is the negated id of its owner
                            for (int i = 0; i < GameWorld.chars.size(); ++i) {
                                Player player;
                                if ((player = (Player) GameWorld.chars.elementAt(i)) != null && player.charId == -Player.myChar().charId) {
                                    Player.myChar().focusChar = player;
                                    break;
                                }
                            }
                            Skill skill = null;
                            if (GameCanvas.isTouch) {
                                for (int i = 0; i < GameWorld.touchSkills.length; ++i) {
                                    if (GameWorld.touchSkills[i] != null && !GameWorld.touchSkills[i].locked && GameWorld.touchSkills[i].template.id == 7 && Player.myChar().getComboSkills() == null && Player.myChar().ki >= GameWorld.touchSkills[i].manaUse * Player.myChar().maxKi / 100) {
                                        if (skill == null) {
                                            skill = GameWorld.touchSkills[i];
                                        } else if (skill.coolDown < GameWorld.touchSkills[i].coolDown) {
                                            skill = GameWorld.touchSkills[i];
                                        }
                                    }
                                }
                                if (skill != null && Player.myChar().focusChar != null) {
                                    Skill previousSkill = Player.myChar().selectedSkill;
                                    GameWorld.getInstance().selectSkill(skill);
                                    GameWorld.getInstance().attackChar(Player.myChar().focusChar);
                                    try {
                                        Thread.sleep(2000L);
                                    } catch (Exception ex) {
                                    }
                                    GameWorld.getInstance().selectSkill(previousSkill);
                                }
                            } else {
                                for (int i = 0; i < GameWorld.keySkills.length; ++i) {
                                    if (GameWorld.keySkills[i] != null && !GameWorld.keySkills[i].locked && GameWorld.keySkills[i].template.id == 7 && Player.myChar().getComboSkills() == null && Player.myChar().ki >= GameWorld.keySkills[i].manaUse * Player.myChar().maxKi / 100) {
                                        if (skill == null) {
                                            skill = GameWorld.keySkills[i];
                                        } else if (skill.coolDown < GameWorld.keySkills[i].coolDown) {
                                            skill = GameWorld.keySkills[i];
                                        }
                                    }
                                }
                                if (skill != null && Player.myChar().focusChar != null) {
                                    Skill previousSkill = Player.myChar().selectedSkill;
                                    GameWorld.getInstance().selectSkill(skill);
                                    GameWorld.getInstance().attackChar(Player.myChar().focusChar);
                                    try {
                                        Thread.sleep(2000L);
                                    } catch (Exception ex2) {
                                    }
                                    GameWorld.getInstance().selectSkill(previousSkill);
                                }
                            }
                        }
                    }
                }
                if (AutoBot.petSupport && (Player.myChar().charType != 1 || (Player.myChar().charType == 1 && AutoBot.forceBean))) {
                    if (Player.myChar().hasPet && Player.myChar().status != 14) {
                        if (Player.myPet().hp != 0) {
                            if ((Player.myPet().hp < Player.myPet().maxHp * 15 / 100) || (Player.myChar().hp < Player.myChar().maxHp * 15 / 100)) {
                                for (int i = 0; i < Player.myChar().bagItems.length; ++i) {
                                    Item item;
                                    if ((item = Player.myChar().bagItems[i]) != null && item.template.type == 6) {
                                        GameWorld.getInstance().useBean();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                if (AutoBot.autoTrain && !GameWorld.autoPlay && AutoBot.targetCount != 0) {
                    AutoBot.targetCount = 0;
                }
                if (GameWorld.autoPlay) {
                    if (AutoBot.autoTrain && Player.myChar().status != 14) {
                        for (int i = 0; i < GameWorld.mapItems.size() && !AutoBot.hasTarget; ++i) {
                            MobTarget mobTarget;
                            if ((mobTarget = (MobTarget) GameWorld.mapItems.elementAt(i)) != null && Math.abs(mobTarget.posX - Player.myChar().posX) <= 100 && (mobTarget.ownerId == -1 || mobTarget.ownerId == Player.myChar().charId)) {
                                AutoBot.targetBuffer[AutoBot.targetCount] = mobTarget;
                                ++AutoBot.targetCount;
                            }
                            if ((i + 1 >= GameWorld.mapItems.size() && AutoBot.targetCount != 0) || AutoBot.targetCount == 10) {
                                AutoBot.hasTarget = true;
                                Player.myChar().setActionState(3);
                            }
                        }
                        if (AutoBot.hasTarget && AutoBot.targetCount > 0) {
                            if (!GameWorld.mapItems.contains(AutoBot.targetBuffer[AutoBot.targetCount - 1])) {
                                --AutoBot.targetCount;
                            } else {
                                if (Math.abs(AutoBot.targetBuffer[AutoBot.targetCount - 1].posX - Player.myChar().posX) > 48 || Math.abs(AutoBot.targetBuffer[AutoBot.targetCount - 1].posY - Player.myChar().posY) > 48) {
                                    Player.myChar().destination = new Position(AutoBot.targetBuffer[AutoBot.targetCount - 1].posX, AutoBot.targetBuffer[AutoBot.targetCount - 1].posY);
                                    try {
                                        Thread.sleep(500L);
                                    } catch (Exception ex3) {
                                    }
                                }
                                PacketSender.getInstance().pickItem(AutoBot.targetBuffer[AutoBot.targetCount - 1].itemMapId);
                            }
                        }
                        if (GameWorld.getInstance().attackDelay > 0) {
                            --GameWorld.getInstance().attackDelay;
                        }
                        if (AutoBot.targetCount == 0 && !GameWorld.busy && Player.myChar().status != 14 && Player.myChar().status != 5 && !Player.myChar().isTeleporting && !Player.myChar().isStunned && !Player.myChar().isCharging()) {
                            AutoBot.hasTarget = false;
                            boolean hasLiveMob = false;
                            for (int i = 0; i < GameWorld.mobs.size(); ++i) {
                                Monster monster;
                                if ((monster = (Monster) GameWorld.mobs.elementAt(i)).status != 0 && monster.status != 1) {
                                    hasLiveMob = true;
                                }
                            }
                            if (hasLiveMob) {
                                boolean hasBean = false;
                                short staminaItemId = 0;
                                for (int j = 0; j < Player.myChar().bagItems.length; ++j) {
                                    Item item2;
                                    if ((item2 = Player.myChar().bagItems[j]) != null) {
                                        if (item2.template.type == 6) {
                                            hasBean = true;
                                        } else if (item2.template.id == 211 || item2.template.id == 212) {
                                            staminaItemId = item2.template.id;
                                        }
                                    }
                                }
                                if (hasBean && (Player.myChar().hp <= Player.myChar().maxHp * 20 / 100 || Player.myChar().ki <= Player.myChar().maxKi * 10 / 100)) {
                                    GameWorld.getInstance().useBean();
                                }
                                if (staminaItemId != 0 && (short) Player.myChar().stamina <= Player.myChar().maxStamina * 5 / 100 && System.currentTimeMillis() - AutoBot.lastStaminaTime > 10000L) {
                                    PacketSender.getInstance().useItem((byte) 0, (byte) 1, (byte) -1, staminaItemId);
                                    AutoBot.lastStaminaTime = System.currentTimeMillis();
                                }
                                if (Player.myChar().focusMob == null || (Player.myChar().focusMob != null && Player.myChar().focusMob.isHidden)) {
                                    int minDistance = 10000;
                                    Monster nearest = null;
                                    for (int k = 0; k < GameWorld.mobs.size(); ++k) {
                                        Monster monster2;
                                        if ((monster2 = (Monster) GameWorld.mobs.elementAt(k)).status != 0 && monster2.status != 1 && monster2.hp > 0 && !monster2.isHidden && (AutoBot.targetFilter == 0 || (AutoBot.targetFilter == 1 && monster2.kind != 1) || (AutoBot.targetFilter == 2 && monster2.kind == 1)) && (monster2.getTemplate().name.equals(AutoBot.trainTarget) || AutoBot.trainTarget.equals("")) && (int) Math.sqrt((monster2.posX - Player.myChar().posX) * (monster2.posX - Player.myChar().posX) + (monster2.posY - Player.myChar().posY) * (monster2.posY - Player.myChar().posY)) < minDistance) {
                                            minDistance = (int) Math.sqrt((monster2.posX - Player.myChar().posX) * (monster2.posX - Player.myChar().posX) + (monster2.posY - Player.myChar().posY) * (monster2.posY - Player.myChar().posY));
                                            nearest = monster2;
                                        }
                                    }
                                    if (nearest != null) {
                                        nearest.destX = nearest.posX;
                                        nearest.destY = nearest.posY;
                                        Player.myChar().setActionState(0);
                                        Player.myChar().focusMob = nearest;
                                    }
                                } else if (Player.myChar().focusMob.hp <= 0 || Player.myChar().focusMob.status == 1 || Player.myChar().focusMob.status == 0) {
                                    Player.myChar().focusMob = null;
                                }
                                if (Player.myChar().focusMob != null && GameWorld.getInstance().attackDelay == 0) {
                                    if (Player.myChar().getComboSkills() == null || Player.myChar().comboIndex >= Player.myChar().getComboSkills().length || Player.myChar().comboTarget == null || Player.myChar().comboSkill == null) {
                                        Skill bestSkill = null;
                                        if (GameCanvas.isTouch) {
                                            for (int j = 0; j < GameWorld.touchSkills.length; ++j) {
                                                if (GameWorld.touchSkills[j] != null && !GameWorld.touchSkills[j].locked && GameWorld.touchSkills[j].template.id != 10 && GameWorld.touchSkills[j].template.id != 11 && GameWorld.touchSkills[j].template.id != 14 && GameWorld.touchSkills[j].template.id != 23 && GameWorld.touchSkills[j].template.id != 7 && Player.myChar().getComboSkills() == null) {
                                                    int manaNeeded = (GameWorld.touchSkills[j].template.manaUseType == 2) ? 1 : (GameWorld.touchSkills[j].template.manaUseType == 1) ? (GameWorld.touchSkills[j].manaUse * Player.myChar().maxKi / 100) : GameWorld.touchSkills[j].manaUse;
                                                    if (Player.myChar().ki >= manaNeeded) {
                                                        if (bestSkill == null) {
                                                            bestSkill = GameWorld.touchSkills[j];
                                                        } else if (bestSkill.coolDown < GameWorld.touchSkills[j].coolDown) {
                                                            bestSkill = GameWorld.touchSkills[j];
                                                        }
                                                    }
                                                }
                                            }
                                            if (bestSkill != null) {
                                                GameWorld.getInstance().selectSkill(bestSkill);
                                                GameWorld.getInstance().attackMob(Player.myChar().focusMob);
                                            }
                                        } else {
                                            for (int l = 0; l < GameWorld.keySkills.length; ++l) {
                                                if (GameWorld.keySkills[l] != null && !GameWorld.keySkills[l].locked && GameWorld.keySkills[l].template.id != 10 && GameWorld.keySkills[l].template.id != 11 && GameWorld.keySkills[l].template.id != 14 && GameWorld.keySkills[l].template.id != 23 && GameWorld.keySkills[l].template.id != 7 && Player.myChar().getComboSkills() == null) {
                                                    int manaNeeded = (GameWorld.keySkills[l].template.manaUseType == 2) ? 1 : (GameWorld.keySkills[l].template.manaUseType == 1) ? (GameWorld.keySkills[l].manaUse * Player.myChar().maxKi / 100) : GameWorld.keySkills[l].manaUse;
                                                    if (Player.myChar().ki >= manaNeeded) {
                                                        if (bestSkill == null) {
                                                            bestSkill = GameWorld.keySkills[l];
                                                        } else if (bestSkill.coolDown < GameWorld.keySkills[l].coolDown) {
                                                            bestSkill = GameWorld.keySkills[l];
                                                        }
                                                    }
                                                }
                                            }
                                            if (bestSkill != null) {
                                                GameWorld.getInstance().selectSkill(bestSkill);
                                                GameWorld.getInstance().attackMob(Player.myChar().focusMob);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (AutoBot.yardratMode && !AutoBot.kaiokenMode && Player.myChar().status != 14) {
                    for (int i = 0; i < Player.myChar().bagItems.length; ++i) {
                        if ((short) Player.myChar().stamina <= Player.myChar().maxStamina * 5 / 100 && System.currentTimeMillis() - AutoBot.lastStaminaTime > 10000L) {
                            Item item3;
                            if ((item3 = Player.myChar().bagItems[i]) != null && (item3.template.id == 211 || item3.template.id == 212)) {
                                PacketSender.getInstance().useItem((byte) 0, (byte) 1, (byte) -1, item3.template.id);
                                AutoBot.lastStaminaTime = System.currentTimeMillis();
                                break;
                            }
                        }
                    }
                    for (int i = 0; i < AutoBot.charTargets.size(); ++i) {
                        Player player2;
                        if ((player2 = (Player) AutoBot.charTargets.elementAt(i)) != null && (!GameWorld.chars.contains(player2) || (GameWorld.chars.contains(player2) && Math.abs(player2.posX - Player.myChar().posX) > AutoBot.yardratRange))) {
                            AutoBot.charTargets.removeAllElements();
                            AutoBot.targetIndex = 0;
                        }
                    }
                    for (int i = 0; i < GameWorld.chars.size(); ++i) {
                        Player player3;
                        if ((player3 = (Player) GameWorld.chars.elementAt(i)) != null && Math.abs(player3.posX - Player.myChar().posX) <= AutoBot.yardratRange && player3.pkType == 5 && !AutoBot.charTargets.contains(player3)) {
                            AutoBot.charTargets.addElement(player3);
                        }
                    }
                    if (AutoBot.charTargets.size() > 0) {
                        if (System.currentTimeMillis() - AutoBot.lastCharTime > Player.myChar().selectedSkill.coolDown + 100) {
                            NamedList charList = new NamedList("vChar");
                            charList.addElement(AutoBot.charTargets.elementAt(AutoBot.targetIndex));
                            PacketSender.getInstance().sendAttack(new NamedList("null"), charList, 2);
                            AutoBot.lastCharTime = System.currentTimeMillis();
                            ++AutoBot.targetIndex;
                            if (AutoBot.targetIndex >= AutoBot.charTargets.size()) {
                                AutoBot.targetIndex = 0;
                            }
                        }
                    }
                }
                if (AutoBot.kaiokenMode) {
                    if (!AutoBot.autoTrain) {
                        if (!AutoBot.hasTarget) {
                            if (Player.myChar().hasPet) {
                                if (Player.myChar().status != 14) {
                                    for (int i = 0; i < GameWorld.chars.size(); ++i) {
                                        Player player4;
                                        if ((player4 = (Player) GameWorld.chars.elementAt(i)) != null && player4.charId == -Player.myChar().charId && player4.status != 14 && Math.sqrt((player4.posX - Player.myChar().posX) * (player4.posX - Player.myChar().posX) + (player4.posY - Player.myChar().posY) * (player4.posY - Player.myChar().posY)) > 60.0) {
                                            --Player.myChar().posY;
                                            PacketSender.getInstance().sendMove();
                                            ++Player.myChar().posY;
                                            PacketSender.getInstance().sendMove();
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (AutoBot.nsqMode) {
                    if (!AutoBot.autoTrain) {
                        if (!AutoBot.hasTarget) {
                            if (Player.myChar().status != 14) {
                                if (Player.myChar().focusMob == null || (Player.myChar().focusMob != null && Player.myChar().focusMob.isHidden)) {
                                    int minDistance = 10000;
                                    Monster nearest = null;
                                    for (int i = 0; i < GameWorld.mobs.size(); ++i) {
                                        Monster monster3;
                                        if ((monster3 = (Monster) GameWorld.mobs.elementAt(i)).status != 0 && monster3.status != 1 && monster3.hp > 0 && !monster3.isHidden && monster3.kind != 1 && Math.abs(monster3.posY - monster3.baseY) < 20 && (int) Math.sqrt((monster3.posX - Player.myChar().posX) * (monster3.posX - Player.myChar().posX) + (monster3.posY - Player.myChar().posY) * (monster3.posY - Player.myChar().posY)) < minDistance) {
                                            minDistance = (int) Math.sqrt((monster3.posX - Player.myChar().posX) * (monster3.posX - Player.myChar().posX) + (monster3.posY - Player.myChar().posY) * (monster3.posY - Player.myChar().posY));
                                            nearest = monster3;
                                        }
                                    }
                                    if (nearest != null) {
                                        if (Math.sqrt((nearest.posX - Player.myChar().posX) * (nearest.posX - Player.myChar().posX) + (nearest.posY - Player.myChar().posY) * (nearest.posY - Player.myChar().posY)) > 48.0) {
                                            Player.myChar().focusMob = nearest;
                                            Player.myChar().destination = new Position(nearest.destX, nearest.destY);
                                        }
                                    }
                                } else if (Player.myChar().focusMob.hp <= 0 || Player.myChar().focusMob.status == 1 || Player.myChar().focusMob.status == 0) {
                                    Player.myChar().focusMob = null;
                                }
                            }
                        }
                    }
                }
                if (AutoBot.autoPickup && !AutoBot.autoTrain && Player.myChar().status != 14 && TileMap.mapId != Player.myChar().charType + 21) {
                    for (int i = 0; i < GameWorld.mapItems.size() && !AutoBot.hasTarget; ++i) {
                        MobTarget mobTarget2;
                        if ((mobTarget2 = (MobTarget) GameWorld.mapItems.elementAt(i)) != null && Math.abs(mobTarget2.posX - Player.myChar().posX) <= AutoBot.pickupRange && (mobTarget2.ownerId == -1 || mobTarget2.ownerId == Player.myChar().charId)) {
                            AutoBot.targetBuffer[AutoBot.targetCount] = mobTarget2;
                            ++AutoBot.targetCount;
                        }
                        if ((i + 1 >= GameWorld.mapItems.size() && AutoBot.targetCount != 0) || AutoBot.targetCount == 10) {
                            AutoBot.hasTarget = true;
                            AutoBot.lastX = Player.myChar().posX;
                            AutoBot.lastY = Player.myChar().posY;
                        }
                    }
                    if (AutoBot.hasTarget && AutoBot.targetCount > 0) {
                        if (!GameWorld.mapItems.contains(AutoBot.targetBuffer[AutoBot.targetCount - 1])) {
                            --AutoBot.targetCount;
                        } else {
                            if (AutoBot.pickupRange > 48) {
                                if (Math.abs(AutoBot.targetBuffer[AutoBot.targetCount - 1].posX - Player.myChar().posX) > 48 || Math.abs(AutoBot.targetBuffer[AutoBot.targetCount - 1].posY - Player.myChar().posY) > 48) {
                                    Player.myChar().destination = new Position(AutoBot.targetBuffer[AutoBot.targetCount - 1].posX, AutoBot.targetBuffer[AutoBot.targetCount - 1].posY);
                                    try {
                                        Thread.sleep(Math.abs(AutoBot.targetBuffer[AutoBot.targetCount - 1].posX - Player.myChar().posX) * 10L);
                                    } catch (Exception ex4) {
                                    }
                                }
                            }
                            PacketSender.getInstance().pickItem(AutoBot.targetBuffer[AutoBot.targetCount - 1].itemMapId);
                        }
                    }
                    // All items picked up: walk back to where the pickup started
                    if (AutoBot.hasTarget && AutoBot.targetCount == 0) {
                        if (AutoBot.pickupRange > 48) {
                            Player.myChar().destination = new Position(AutoBot.lastX, AutoBot.lastY);
                        }
                        if (Math.abs(AutoBot.lastX - Player.myChar().posX) <= 48 || AutoBot.pickupRange <= 48) {
                            AutoBot.hasTarget = false;
                        }
                    }
                }
                if (AutoBot.keepAlive) {
                    if (System.currentTimeMillis() - AutoBot.keepAliveTime > 305000L) {
                        PacketSender.getInstance().requestAction(1, null, -1);
                        AutoBot.keepAliveTime = System.currentTimeMillis();
                    }
                }
                if (AutoBot.autoDonate) {
                    for (int i = 0; i < ClanMessage.messages.size(); ++i) {
                        ClanMessage obj;
                        if ((obj = (ClanMessage) ClanMessage.messages.elementAt(i)) != null && obj.playerId != Player.myChar().charId && obj.type == 1 && obj.received < obj.maxCount) {
                            for (int slot = 0; slot < Player.myChar().boxItems.length; ++slot) {
                                Item item4;
                                if ((item4 = Player.myChar().boxItems[slot]) != null && item4.template.type == 6) {
                                    PacketSender.getInstance().donateBean(obj.id);
                                    try {
                                        Thread.sleep(1000L);
                                        break;
                                    } catch (Exception ex5) {
                                        break;
                                    }
                                }
                            }
                            if (TileMap.mapId == Player.myChar().charType + 21) {
                                if (System.currentTimeMillis() - AutoBot.lastRefillTime > 65000L) {
                                    PacketSender.getInstance().openMenu(4);
                                    PacketSender.getInstance().selectMenu((short) 4, (byte) 0);
                                    try {
                                        Thread.sleep(1000L);
                                    } catch (Exception ex6) {
                                    }
                                    AutoBot.lastRefillTime = System.currentTimeMillis();
                                }
                            }
                        }
                    }
                }
            } else if (GameCanvas.currentScreen == GameCanvas.loginScreen && AutoBot.autoRelogin && AutoBot.needsReconnect) {
                if (AutoBot.serverMaintenance) {
                    GameCanvas.showNotice("Đang chờ bảo trì máy chủ");
                    try {
                        Thread.sleep(1200000L);
                    } catch (Exception e3) {
                    }
                }
                try {
                    Thread.sleep(5000L);
                } catch (Exception ex) {
                }
                GameCanvas.showNotice("Tự động đăng nhập sau 20 giây nữa");
                try {
                    Thread.sleep(20000L);
                } catch (Exception ex) {
                }
                if (GameCanvas.autoLogin == null) {
                    GameCanvas.autoLogin = new AutoLogin();
                }
                GameCanvas.autoLogin.prepare();
                GameCanvas.autoLogin.login();
            }
            try {
                Thread.sleep(500L);
            } catch (Exception ex) {
            }
        }
    }

    public final void handleCommand(final String command) {
        if (command.equals("cd")) {
            AutoBot.state.open();
        } else if (command.equals("u")) {
            Player.myChar().posY -= 96;
            PacketSender.getInstance().sendMove();
        } else if (command.equals("d")) {
            Player.myChar().posY += 96;
            PacketSender.getInstance().sendMove();
        } else if (command.equals("l")) {
            Player.myChar().posX -= 96;
            PacketSender.getInstance().sendMove();
        } else if (command.equals("r")) {
            Player.myChar().posX += 96;
            PacketSender.getInstance().sendMove();
        } else if (command.equals("tdlt")) {
            if (!AutoBot.autoTrain) {
                final NamedList menu = new NamedList("vNameMob");
                menu.addElement(new Command("Tất cả", this, 1, ""));
                final NamedList mobNames = new NamedList("vMob");
                for (int i = 0; i < GameWorld.mobs.size(); ++i) {
                    final Monster monster;
                    if (!mobNames.contains((monster = (Monster) GameWorld.mobs.elementAt(i)).getTemplate().name)) {
                        mobNames.addElement(monster.getTemplate().name);
                    }
                }
                for (int j = 0; j < mobNames.size(); ++j) {
                    final String mobName;
                    menu.addElement(new Command(mobName = (String) mobNames.elementAt(j), this, 1, mobName));
                }
                menu.addElement(new Command("Hủy", this, 0, null));
                GameCanvas.menu.startMenu(menu);
            } else {
                AutoBot.autoTrain = false;
                GameWorld.notifier.addInfo("Đã tắt tự động luyện tập", 0);
            }
        } else if (command.equals("uyd")) {
            AutoBot.yardratMode = !AutoBot.yardratMode;
            GameWorld.notifier.addInfo(new StringBuffer(String.valueOf(AutoBot.yardratMode ? "Đã bật" : "Đã tắt")).append(" chế độ up Yardrat").toString(), 0);
        } else {
            if (command.equals("kok")) {
                if (AutoBot.nsqMode) {
                    AutoBot.nsqMode = false;
                }
                AutoBot.kaiokenMode = !AutoBot.kaiokenMode;
                GameWorld.notifier.addInfo(new StringBuffer(String.valueOf(AutoBot.kaiokenMode ? "Đã bật" : "Đã tắt")).append(" chế độ up đệ tử Kaioken").toString(), 0);
                return;
            }
            if (command.equals("nsq")) {
                if (AutoBot.kaiokenMode) {
                    AutoBot.kaiokenMode = false;
                }
                AutoBot.nsqMode = !AutoBot.nsqMode;
                GameWorld.notifier.addInfo(new StringBuffer(String.valueOf(AutoBot.nsqMode ? "Đã bật" : "Đã tắt")).append(" chế độ up đệ tử né siêu quái, quái bay").toString(), 0);
                return;
            }
            // Any other text is sent as a chat message
            PacketSender sender = PacketSender.getInstance();
            Packet packet = null;
            try {
                (packet = new Packet((byte) 44)).writer().writeUTF(command);
                sender.session.sendMessage(packet);

            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                packet.cleanup();
            }

        }
    }

    public static void checkReconnect(final String notice) {
        if (notice.equals(Messages.disconnectMessage) || notice.startsWith(Messages.kickMessagePrefix)) {
            AutoBot.needsReconnect = true;
        }
    }

    public static void checkMaintenance(final String message) {
        if (message.startsWith("Hệ thống sẽ bảo trì")) {
            AutoBot.serverMaintenance = true;
        }
        if (message.endsWith("hãy thoát game ngay để tránh mất mát vật phẩm.")) {
            AutoBot.needsReconnect = true;
            AutoLogin.cancel();
            if (Settings.altLoginScreen) {
                GameCanvas.loginScreen.show();
            } else {
                GameCanvas.loginScreen.showAlternate();
            }
        }
    }

    public static void handleSpecialChat(final String text, final int type, final Player player, final boolean flag) {
        if (text.equals("Sao sư phụ không đánh đi?")) {
            final NamedList list = new NamedList("vMob");
            int maxDistance = 0;
            Monster farthest = null;
            for (int i = 0; i < GameWorld.mobs.size(); ++i) {
                Monster monster;
                if ((monster = (Monster) GameWorld.mobs.elementAt(i)).status != 0 && monster.status != 1 && monster.hp > 0 && !monster.isHidden && (int) Math.sqrt((monster.posX - Player.myChar().posX) * (monster.posX - Player.myChar().posX) + (monster.posY - Player.myChar().posY) * (monster.posY - Player.myChar().posY)) > maxDistance) {
                    maxDistance = (int) Math.sqrt((monster.posX - Player.myChar().posX) * (monster.posX - Player.myChar().posX) + (monster.posY - Player.myChar().posY) * (monster.posY - Player.myChar().posY));
                    farthest = monster;
                }
            }
            if (farthest != null) {
                list.addElement(farthest);
                PacketSender.getInstance().sendAttack(list, new NamedList("null"), 1);
            }
            player.chatBubble.addChat(text, 0, null, false);
        } else {
            player.chatBubble.addChat(text, 0, null, false);
        }
    }

    public static void drawStats(final GameGraphics graphics) {
        if (AutoBot.petStats && Player.myChar().hasPet && Player.myPet().maxHp != 0) {
            GameFont.primary.drawString(graphics, new StringBuffer("SM: ").append(TextUtil.formatNumber(Player.myPet().power)).toString(), 5, GameCanvas.screenHeight - 100, 0, GameFont.outline);
            GameFont.primary.drawString(graphics, new StringBuffer("TN: ").append(TextUtil.formatNumber(Player.myPet().potential)).toString(), 5, GameCanvas.screenHeight - 90, 0, GameFont.outline);
            GameFont.primary.drawString(graphics, new StringBuffer("HP: ").append(TextUtil.formatNumber(Player.myPet().hp)).append(" (").append(Player.myPet().hp * 100 / Player.myPet().maxHp).append("%)").toString(), 5, GameCanvas.screenHeight - 80, 0, GameFont.outline);
            GameFont.primary.drawString(graphics, new StringBuffer("KI: ").append(TextUtil.formatNumber(Player.myPet().ki)).append(" (").append(Player.myPet().ki * 100 / Player.myPet().maxKi).append("%)").toString(), 5, GameCanvas.screenHeight - 70, 0, GameFont.outline);
            GameFont.primary.drawString(graphics, new StringBuffer("TL: ").append((short) Player.myPet().stamina * 100 / Player.myPet().maxStamina).append("%").toString(), 5, GameCanvas.screenHeight - 60, 0, GameFont.outline);
        }
    }

    public static void prepareHunting() {
        if (!AutoBot.petStats && !AutoBot.petSupport) {
            if (GameCanvas.screenWidth > 2 * Panel.panelWidth) {
                (GameCanvas.secondaryPanel = new Panel()).tabNames[7] = new String[][]{{""}};
                GameCanvas.secondaryPanel.init();
                GameCanvas.secondaryPanel.show();
            }
            GameCanvas.mainPanel.reset();
            GameCanvas.mainPanel.show();
        }
    }

    public static void resumeHunting() {
        if (!AutoBot.petStats && !AutoBot.petSupport) {
            PacketSender.getInstance().requestPetInfo();
        } else {
            if (GameCanvas.screenWidth > 2 * Panel.panelWidth) {
                (GameCanvas.secondaryPanel = new Panel()).tabNames[7] = new String[][]{{""}};
                GameCanvas.secondaryPanel.init();
                GameCanvas.secondaryPanel.show();
            }
            GameCanvas.mainPanel.reset();
            GameCanvas.mainPanel.show();
        }
    }

    @Override
    public final void handleEvent(final int action, final Object data) {

        switch (action) {
            case 0: {
                break;
            }
            case 1: {
                AutoBot.trainTarget = (String) data;
                AutoBot.autoTrain = true;
                GameWorld.notifier.addInfo("Đã bật tự động luyện tập", 0);
                break;
            }
        }
    }

    public static void clears() {
        AutoBot.instance = null;
        AutoBot.actionDelay = 0;
        AutoBot.actionTimeout = 0L;
        AutoBot.paused = false;
        AutoBot.running = false;
        AutoBot.tickCount = 0;
        AutoBot.zoneId = 0;
        AutoBot.areaId = 0;
        AutoBot.petStats = false;
        AutoBot.petSupport = false;
        AutoBot.forceBean = false;
        AutoBot.kaiokenMode = false;
        AutoBot.nsqMode = false;
        AutoBot.keepAlive = false;
        AutoBot.autoDonate = false;
        AutoBot.keepAliveTime = 0L;
        AutoBot.lastRefillTime = 0L;
        AutoBot.yardratMode = false;
        AutoBot.yardratRange = 0;
        AutoBot.targetIndex = 0;
        AutoBot.lastCharTime = 0L;
        AutoBot.charTargets = null;
        AutoBot.autoPickup = false;
        AutoBot.pickupRange = 0;
        AutoBot.lastX = 0;
        AutoBot.lastY = 0;
        AutoBot.autoTrain = false;
        AutoBot.targetFilter = 0;
        AutoBot.hasTarget = false;
        AutoBot.targetBuffer = null;
        AutoBot.targetCount = 0;
        AutoBot.lastStaminaTime = 0L;
        AutoBot.trainTarget = null;
        AutoBot.autoRelogin = false;
        AutoBot.needsReconnect = false;
        AutoBot.serverMaintenance = false;
        AutoBot.lastMapKey = 0;
        AutoBot.reconnectTime = 0L;
        AutoBot.state = null;
    }
}
