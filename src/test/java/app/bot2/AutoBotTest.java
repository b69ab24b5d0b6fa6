package app.bot2;

import app.bot2.main.GameCanvas;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;

/** The bot's jobs, driven as the example (Main) drives them, with the game-client stand-in as the host. */
public class AutoBotTest {
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    private static final String PET_LINE = "Sao sư phụ không đánh đi?";
    private static AutoBot bot;
    private static Thread botThread;
    private final Player me = Player.myChar();
    private final Player pet = Player.myPet();

    @BeforeClass
    public static void startBot() {
        // Every check reads the printed output from this buffer. Autoflush and UTF-8 let non-ASCII
        // lines be compared as text.
        System.setOut(new PrintStream(OUT, true, StandardCharsets.UTF_8));
        // The bot's thread is taken to be the one that appears during getInstance. If no thread
        // starts here, next() throws and no test runs.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        bot = AutoBot.getInstance();
        Set<Thread> after = new HashSet<>(Thread.getAllStackTraces().keySet());
        after.removeAll(before);
        botThread = after.iterator().next();
    }

    /** Stops the bot's pass under way (its sleeps cut short), then restores the defaults and an empty world. */
    @Before
    public void reset() throws InterruptedException {
        // Five rounds, 40 ms apart, give the loop time to leave its pass and find no game screen
        // before the state is reset.
        for (int i = 0; i < 5; i++) {
            GameCanvas.currentScreen = null;
            botThread.interrupt();
            Thread.sleep(40);
        }
        // clears zeroes the settings before cinitclone sets the defaults, as
        // resetRestoresTheDefaults checks.
        AutoBot.clears();
        AutoBot.cinitclone();
        GameWorld.chars.clear();
        GameWorld.mobs.clear();
        GameWorld.mapItems.clear();
        ClanMessage.messages.clear();
        GameWorld.keySkills = new Skill[0];
        GameWorld.touchSkills = new Skill[0];
        GameCanvas.isTouch = false;
        GameWorld.autoPlay = true;
        TileMap.mapId = 0;
        TileMap.zoneId = 0;
        me.posX = me.posY = me.charType = me.status = me.stamina = 0;
        // With id 1, petInMap gives the pet id -1, the id in the expected "attackChar -1" line.
        me.charId = 1;
        me.hp = me.maxHp = me.ki = me.maxKi = me.maxStamina = 1000;
        me.hasPet = false;
        me.focusMob = null;
        me.focusChar = null;
        me.selectedSkill = null;
        me.destination = null;
        me.bagItems = new Item[0];
        me.boxItems = new Item[0];
        pet.hp = pet.maxHp = 1000;
        // If the thread has died, every later wait would time out, so this fails early instead.
        assertTrue("the bot's thread is alive", botThread.isAlive());
        // The buffer is cleared last, so nothing printed during the reset shows up in a test.
        OUT.reset();
    }

    private static void type(String line) {
        // Digits go to the open menu first. Text that is not digits, or a number the menu refuses,
        // goes to handleCommand. Nine digits at most keep parseInt inside int: 999,999,999 is
        // below 2,147,483,647.
        if (!line.matches("\\d{1,9}") || !GameCanvas.menu.choose(Integer.parseInt(line))) {
            bot.handleCommand(line);
        }
    }

    private static List<String> lines() {
        // An empty buffer splits into one empty string, so "nothing printed" is checked as a list
        // holding "".
        return Arrays.asList(OUT.toString(StandardCharsets.UTF_8).split("\\R"));
    }

    private static void waitFor(String what, long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what + "; output: " + lines(), System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private static void await(String line) throws InterruptedException {
        waitFor(line, 5000, () -> lines().contains(line));
    }

    private static void play() {
        // Tests set the screen to null to hold the bot's loop, and call this to let it run again.
        GameCanvas.currentScreen = GameWorld.getInstance();
    }

    /** Two passes of the bot's loop, for what must not happen. */
    private static void twoPasses() throws InterruptedException {
        // Absence checks cover only this window.
        Thread.sleep(1200);
    }

    private static Monster mob(String name, int x, int kind) {
        Monster m = new Monster();
        m.getTemplate().name = name;
        m.status = 2;
        m.hp = 100;
        m.posX = m.destX = x;
        m.kind = kind;
        GameWorld.mobs.addElement(m);
        return m;
    }

    private static Skill skill(int id, int manaUseType, int manaUse, int coolDown) {
        Skill s = new Skill();
        s.template = new SkillTemplate();
        s.template.id = id;
        s.template.manaUseType = manaUseType;
        s.manaUse = manaUse;
        s.coolDown = coolDown;
        return s;
    }

    private static Item item(int type, int id) {
        Item item = new Item();
        item.template = new ItemTemplate();
        item.template.type = type;
        item.template.id = (short) id;
        return item;
    }

    private static MobTarget mapItem(int id, int x, int owner) {
        MobTarget t = new MobTarget();
        t.itemMapId = id;
        t.posX = x;
        t.ownerId = owner;
        GameWorld.mapItems.addElement(t);
        return t;
    }

    private void petInMap(int x) {
        me.hasPet = true;
        Player p = new Player();
        p.charId = -me.charId;
        p.posX = x;
        GameWorld.chars.addElement(p);
    }

    private static void train(int entry) throws InterruptedException {
        type("tdlt");
        type(String.valueOf(entry));
        await("info Đã bật tự động luyện tập");
    }

    @Test
    public void startHoldsTheCharactersRangeOnTheGameScreen() throws InterruptedException {
        me.moveDelay = 3;
        play();
        waitFor("moveDelay 8", 3000, () -> me.moveDelay == 8);
    }

    @Test
    public void stepMovesNinetySixPixelsAndSendsTheMove() throws InterruptedException {
        type("u");
        type("r");
        await("sendMove 0 -96");
        await("sendMove 96 -96");
    }

    @Test
    public void otherTextIsSentAsChatMessage44() throws InterruptedException {
        type("xin chao");
        await("sendMessage 44 xin chao");
    }

    @Test
    public void settingsMenuFlipsASettingAndStepsTheFilter() throws InterruptedException {
        type("cd");
        // Entries are numbered from 1: the seven settings, then the filter as 8 and cancel as 9.
        await("1. chỉ số đệ tử: tắt");
        await("9. Hủy");
        type("1");
        await("info Đã bật chỉ số đệ tử");
        assertTrue(AutoBot.petStats);
        type("cd");
        type("1");
        await("info Đã tắt chỉ số đệ tử");
        assertFalse(AutoBot.petStats);
        int[] steps = new int[3];
        for (int i = 0; i < 3; i++) {
            type("cd");
            type("8");
            steps[i] = AutoBot.targetFilter;
        }
        // Entry 8 steps targetFilter from 0 to 1, then 2, then back to 0.
        assertArrayEquals(new int[]{1, 2, 0}, steps);
        await("info Lọc quái: chỉ siêu quái");
    }

    @Test
    public void trainingAttacksTheNearestMobOfTheChosenNameAndStops() throws InterruptedException {
        mob("Heo", 10, 0);
        mob("Khi", 50, 0);
        mob("Khi", 90, 0);
        GameWorld.keySkills = new Skill[]{skill(1, 0, 5, 500)};
        type("tdlt");
        // One entry comes before the names, each name appears once in the order the mobs were
        // added, and cancel comes last. Entry 3 is the second name.
        assertEquals(Arrays.asList("1. Tất cả", "2. Heo", "3. Khi", "4. Hủy"), lines());
        type("3");
        play();
        // The character is at 0. Of the two mobs with the chosen name, the one at 50 is nearer
        // than the one at 90. The mob at 10 has another name.
        await("attackMob 50,0 skill 1");
        assertFalse(lines().contains("attackMob 10,0 skill 1"));
        type("tdlt");
        await("info Đã tắt tự động luyện tập");
        // The first two passes may still finish an attack already under way. Only the next two
        // must have none.
        twoPasses();
        OUT.reset();
        twoPasses();
        assertFalse(lines().toString().contains("attackMob"));
    }

    @Test
    public void trainingKeepsToTheMobFilter() throws InterruptedException {
        mob("Heo", 10, 1);
        mob("Heo", 60, 0);
        GameWorld.keySkills = new Skill[]{skill(1, 0, 5, 500)};
        // Filter 1 attacks the mob at 60 with kind 0. Filter 2 attacks the one at 10 with kind 1.
        AutoBot.targetFilter = 1;
        train(1);
        play();
        await("attackMob 60,0 skill 1");
        GameCanvas.currentScreen = null;
        twoPasses();
        AutoBot.targetFilter = 2;
        // The focus is cleared so the bot chooses again under the new filter.
        me.focusMob = null;
        play();
        await("attackMob 10,0 skill 1");
    }

    @Test
    public void trainingCastsTheUsableSkillWithTheLongestCooldown() throws InterruptedException {
        // There are 100 of 1000 ki. Skill 30 costs half the maximum, 500, and skill 31 costs 200,
        // so both are out. Skill 32 costs 1 and its cooldown of 3000 beats skill 33's 2000. Skills
        // 7, 10, 11, 14 and 23 are never cast.
        me.ki = 100;
        GameWorld.keySkills = new Skill[]{skill(7, 0, 0, 9000), skill(10, 0, 0, 9000), skill(11, 0, 0, 9000),
                skill(14, 0, 0, 9000), skill(23, 0, 0, 9000),
                skill(30, 1, 50, 8000),     // half of the 1000 maximum: too little ki
                skill(31, 0, 200, 7000),    // 200 ki: too little
                skill(32, 2, 5000, 3000),   // costs 1 whatever its figure
                skill(33, 0, 100, 2000)};
        Skill locked = skill(34, 0, 0, 9999);
        locked.locked = true;
        // In touch mode the touch bar is used. The locked skill 34 is skipped despite its longer
        // cooldown, which leaves 40.
        GameCanvas.isTouch = true;
        GameWorld.touchSkills = new Skill[]{locked, skill(40, 0, 0, 100)};
        mob("Heo", 10, 0);
        train(1);
        play();
        await("attackMob 10,0 skill 40");
        GameCanvas.isTouch = false;
        await("attackMob 10,0 skill 32");
        assertFalse(lines().toString().matches(".*skill (7|10|11|14|23|30|31|33|34)\\b.*"));
    }

    @Test
    public void trainingBeansAtLowHpAndUsesTheStaminaItem() throws InterruptedException {
        mob("Heo", 10, 0);
        // 150 of 1000 HP is 15%.
        me.hp = 150;
        me.bagItems = new Item[]{item(6, 13), item(1, 211)};
        train(1);
        play();
        await("useBean");
        await("useItem 0 1 -1 211");
    }

    @Test
    public void trainingPicksUpOwnItemsTenAtATime() throws InterruptedException {
        mapItem(99, 10, 55);
        // Eleven items lie at x 20. Ids 10 down to 1 come first and 11 after, so one round takes
        // at most ten. The item owned by 55 and the one at 300 are never picked.
        for (int id = 1; id <= 11; id++) {
            mapItem(id, 20, id == 5 ? me.charId : -1);
        }
        mapItem(98, 300, -1);
        train(1);
        play();
        for (int id = 10; id >= 1; id--) {
            String line = "pickItem " + id;
            await(line);
            // Each picked item is removed so the next one can appear.
            GameWorld.mapItems.removeIf(t -> line.equals("pickItem " + ((MobTarget) t).itemMapId));
        }
        await("pickItem 11");
        assertFalse(lines().contains("pickItem 99"));
        assertFalse(lines().contains("pickItem 98"));
    }

    @Test
    public void yardratAttacksTypeFivePlayersInRangeInTurn() throws InterruptedException {
        me.selectedSkill = skill(1, 0, 0, 0);
        me.bagItems = new Item[]{item(1, 212)};
        for (int id : new int[]{7, 8, 9}) {
            Player p = new Player();
            p.charId = id;
            // Only pkType 5 is attacked. Player 9 has type 1, and player 10 at 200 is beyond the
            // default yardratRange of 100.
            p.pkType = id == 9 ? 1 : 5;
            p.posX = 50;
            GameWorld.chars.addElement(p);
        }
        Player far = new Player();
        far.pkType = 5;
        far.charId = 10;
        far.posX = 200;
        GameWorld.chars.addElement(far);
        type("uyd");
        await("info Đã bật chế độ up Yardrat");
        play();
        await("useItem 0 1 -1 212");
        await("sendAttack mobs chars 7 2");
        await("sendAttack mobs chars 8 2");
        twoPasses();
        assertFalse(lines().toString().matches(".*chars (9|10) .*"));
    }

    @Test
    public void kaiokenStepsUpAndDownWhenThePetIsFar() throws InterruptedException {
        petInMap(100);
        type("kok");
        await("info Đã bật chế độ up đệ tử Kaioken");
        play();
        // The character steps up one pixel and then back.
        await("sendMove 0 -1");
        await("sendMove 0 0");
    }

    @Test
    public void nsqWalksToTheNearestLiveGroundMobThatIsNotSuper() throws InterruptedException {
        // Excluded are the kind 1 mob at 60, the mob at posY 30 and the dead one at 80. The
        // destination is the remaining mob's posX and destY, which is 200,7.
        mob("Heo", 60, 1);
        mob("Heo", 70, 0).posY = 30;
        Monster dead = mob("Heo", 80, 0);
        dead.hp = 0;
        Monster ground = mob("Heo", 200, 0);
        ground.destY = 7;
        type("nsq");
        await("info Đã bật chế độ up đệ tử né siêu quái, quái bay");
        play();
        waitFor("focus on the ground mob", 3000, () -> me.focusMob == ground);
        assertEquals(200, me.destination.x);
        assertEquals(7, me.destination.y);
    }

    @Test
    public void petSupportHealsThePetWithSkillSevenForClassOne() throws InterruptedException {
        AutoBot.petSupport = true;
        me.charType = 1;
        petInMap(0);
        pet.hp = 200;
        Skill before = skill(2, 0, 0, 0);
        me.selectedSkill = before;
        GameWorld.keySkills = new Skill[]{skill(7, 0, 10, 1000)};
        play();
        await("requestPetInfo");
        await("attackChar -1 skill 7");
        // The skill selected beforehand is restored after the heal.
        waitFor("the former skill back", 4000, () -> me.selectedSkill == before);
    }

    @Test
    public void petSupportEatsABeanBelowFifteenPercentForOthersOrWhenAllowed() throws InterruptedException {
        AutoBot.petSupport = true;
        me.hasPet = true;
        me.bagItems = new Item[]{item(6, 13)};
        // 140 of 1000 is 14%. Type 1 gets no bean unless forceBean is set; type 0 gets one without
        // it.
        pet.hp = 140;
        me.charType = 1;
        play();
        twoPasses();
        assertFalse(lines().contains("useBean"));
        AutoBot.forceBean = true;
        await("useBean");
        // The loop is held and the output cleared, so the last useBean can only come from type 0.
        GameCanvas.currentScreen = null;
        twoPasses();
        OUT.reset();
        AutoBot.forceBean = false;
        me.charType = 0;
        play();
        await("useBean");
    }

    @Test
    public void autoPickupTakesItemsInRangeThenWalksBack() throws InterruptedException {
        AutoBot.autoPickup = true;
        me.posY = 5;
        MobTarget t = mapItem(12, 80, -1);
        t.posY = 40;
        mapItem(13, 80, 55);
        MobTarget near = mapItem(14, 30, -1);
        GameWorld.autoPlay = false; // the game's auto mode is for training: pickup keeps its list without it
        play();
        // The nearer item, 14 at x 30, comes first. The item owned by 55 is never taken.
        await("pickItem 14");
        // Nothing here moves the character, so it is put on the first item by hand.
        me.posX = 30;
        GameWorld.mapItems.remove(near);
        await("pickItem 12");
        assertEquals(80, me.destination.x);
        GameWorld.mapItems.remove(t);
        // Once the list is empty, the character walks back to its start at 0,5.
        waitFor("the walk back", 3000, () -> me.destination.x == 0 && me.destination.y == 5);
        assertFalse(lines().contains("pickItem 13"));
    }

    @Test
    public void requestIsSentEvery305Seconds() throws InterruptedException {
        AutoBot.keepAlive = true;
        play();
        await("requestAction 1 null -1");
        twoPasses();
        // This checks a single send over the first passes, not the full period.
        assertEquals(1, lines().stream().filter("requestAction 1 null -1"::equals).count());
    }

    private static ClanMessage request(int id, int owner, int type, int received) {
        ClanMessage m = new ClanMessage();
        m.id = id;
        m.playerId = owner;
        m.type = type;
        m.received = received;
        m.maxCount = 5;
        ClanMessage.messages.addElement(m);
        return m;
    }

    @Test
    public void clanBeansGoToOpenRequestsAndTheHomeMenuOpens() throws InterruptedException {
        AutoBot.autoDonate = true;
        me.charType = 2;
        TileMap.mapId = 23;
        me.boxItems = new Item[]{item(1, 20), item(6, 13)};
        // Only request 3 gets a bean: 4 is the character's own, 5 has type 0, and 6 already has 5
        // of 5.
        request(4, me.charId, 1, 0);
        request(5, 99, 0, 0);
        request(6, 99, 1, 5);
        request(3, 99, 1, 0);
        play();
        await("donateBean 3");
        await("openMenu 4");
        await("selectMenu 4 0");
        assertFalse(lines().toString().matches(".*donateBean [456]\\b.*"));
    }

    @Test
    public void clanRequestsWithoutBeansAwayFromHomeSendNothing() throws InterruptedException {
        AutoBot.autoDonate = true;
        me.boxItems = new Item[]{item(1, 20)};
        request(3, 99, 1, 0);
        play();
        twoPasses();
        // With no type 6 item in the box and on map 0, nothing is printed at all.
        assertEquals(Arrays.asList(""), lines());
    }

    @Test
    public void leaveNowMessageLogsInAgainAndReturnsToTheZone() throws InterruptedException {
        AutoBot.autoRelogin = true;
        TileMap.zoneId = 5;
        me.posY = 100;
        play();
        twoPasses();
        AutoBot.checkMaintenance("Server: hãy thoát game ngay để tránh mất mát vật phẩm.");
        // The login screen is shown at once, inside checkMaintenance.
        assertSame(GameCanvas.loginScreen, GameCanvas.currentScreen);
        await("alternate login screen shown");
        // The zone is set to 0, so "changeZone 5" must come from the zone kept from before the
        // logout.
        TileMap.zoneId = 0;
        waitFor("login", 30000, () -> lines().contains("login"));
        assertTrue(lines().contains("status Tự động đăng nhập sau 20 giây nữa"));
        // The step up is 60 pixels: from posY 100 to 40. The next test does 0 to -60.
        waitFor("the step up", 3000, () -> me.destination != null && me.destination.y == 40);
        waitFor("the zone request", 40000, () -> lines().contains("changeZone 5"));
    }

    @Test
    public void disconnectNoticeMarksTheLoginPending() throws InterruptedException {
        AutoBot.autoRelogin = true;
        play();
        AutoBot.checkReconnect("something else");
        twoPasses();
        assertNull(me.destination);
        // Only a message starting with this prefix counts. "something else" left the destination
        // null.
        AutoBot.checkReconnect(Messages.kickMessagePrefix + " (2)");
        waitFor("the step up", 3000, () -> me.destination != null && me.destination.y == -60);
    }

    @Test
    public void maintenanceNoticeWaitsBeforeTheLogin() throws InterruptedException {
        AutoBot.autoRelogin = true;
        AutoBot.checkMaintenance("Hệ thống sẽ bảo trì sau 5 phút");
        AutoBot.checkReconnect(Messages.disconnectMessage);
        GameCanvas.currentScreen = GameCanvas.loginScreen;
        await("status Đang chờ bảo trì máy chủ");
        // This only checks that no login has happened yet when the status appears.
        assertFalse(lines().contains("login"));
    }

    @Test
    public void petsComplaintAttacksTheFarthestLiveMobAndShowsTheLine() throws InterruptedException {
        mob("Heo", 40, 0);
        // The mob at 300 has status 1 and is skipped, so 200 is the farthest live mob. "chars 1"
        // is the character's id.
        mob("Heo", 300, 0).status = 1;
        mob("Heo", 200, 0);
        AutoBot.handleSpecialChat(PET_LINE, 0, pet, false);
        assertEquals(Arrays.asList("sendAttack mobs 200,0 chars 1", "chat bubble " + PET_LINE), lines());
        OUT.reset();
        AutoBot.handleSpecialChat("xin chao", 0, pet, false);
        assertEquals(Arrays.asList("chat bubble xin chao"), lines());
    }

    @Test
    public void overlayDrawsThePetsStats() {
        me.hasPet = true;
        AutoBot.drawStats(new GameGraphics());
        // Without petStats nothing is drawn.
        assertEquals(Arrays.asList(""), lines());
        AutoBot.petStats = true;
        pet.power = 1234567;
        pet.hp = 500;
        pet.ki = 250;
        pet.maxKi = 1000;
        pet.stamina = 30;
        pet.maxStamina = 100;
        AutoBot.drawStats(new GameGraphics());
        // The power is grouped by thousands. HP 500 of 1000 is 50%, KI 250 of 1000 is 25%, and 30
        // of 100 stamina is 30%.
        assertEquals(Arrays.asList("drawString SM: 1,234,567", "drawString TN: 0", "drawString HP: 500 (50%)",
                "drawString KI: 250 (25%)", "drawString TL: 30%"), lines());
    }

    @Test
    public void panelsShowThePetPanelOrAskForPetInfo() {
        GameCanvas.screenWidth = 500;
        Panel.panelWidth = 200;
        AutoBot.prepareHunting();
        assertEquals(Arrays.asList("panel shown", "panel shown"), lines());
        assertEquals("", GameCanvas.secondaryPanel.tabNames[7][0][0]);
        OUT.reset();
        AutoBot.resumeHunting();
        // Without petSupport resumeHunting asks for pet info instead of showing the panel.
        assertEquals(Arrays.asList("requestPetInfo"), lines());
        OUT.reset();
        AutoBot.petSupport = true;
        AutoBot.prepareHunting();
        AutoBot.resumeHunting();
        assertEquals(Arrays.asList("panel shown", "panel shown"), lines());
    }

    @Test
    public void resetRestoresTheDefaults() throws InterruptedException {
        AutoBot.actionDelay = 2;
        AutoBot.petStats = true;
        AutoBot.clears();
        assertFalse(AutoBot.petStats);
        // clears zeroes the ranges, and cinitclone sets actionDelay to 8 and both ranges to 100.
        assertEquals(0, AutoBot.yardratRange);
        AutoBot.cinitclone();
        assertEquals(8, AutoBot.actionDelay);
        assertEquals(100, AutoBot.yardratRange);
        assertEquals(100, AutoBot.pickupRange);
        type("cd");
        await("9. Hủy");
    }

    @Test
    public void harmlessMistakesAreIgnored() throws InterruptedException {
        type("tdlt");
        // With no mobs the training menu has only its first entry and cancel, so "2" cancels.
        assertEquals(Arrays.asList("1. Tất cả", "2. Hủy"), lines());
        type("2");
        type("tdlt");
        assertEquals(Arrays.asList("1. Tất cả", "2. Hủy", "1. Tất cả", "2. Hủy"), lines());
        mob("Heo", 10, 0);
        GameWorld.keySkills = new Skill[]{skill(7, 0, 0, 100)};
        type("tdlt");
        // Skill 7 is never cast in training, so with it alone on the bar no attack follows.
        type("1");
        play();
        twoPasses();
        assertFalse(lines().toString().contains("attackMob"));
    }
}
