package app.bot;

import bot.main.GameCanvas;

public final class AutoBot implements ActionHandler, Runnable {

   private static AutoBot instance;

   public static int moveStep;
   public static long cycleDelay;
   public static boolean active;
   public static boolean paused;
   public static int counter;
   public static int primaryColor;
   public static int secondaryColor;

   public static boolean petStats;
   public static boolean petSupport;
   public static boolean forceBean;

   private static boolean kaiokenMode;
   private static boolean nsqMode;
   public static boolean periodicRequest;
   public static boolean autoDonate;
   private static long lastAlertTime;
   private static long lastRefillTime;
   private static boolean yardratMode;
   public static int yardratRange;
   private static int targetIndex;
   private static long lastSwitchTime;
   private static NamedList targetList;

   public static boolean autoPickup;
   public static int pickupRange;
   private static int savedX;
   private static int savedY;
   private static boolean autoTraining;
   public static int targetFilter;
   private static boolean busy;
   private static MobTarget[] recentTargets;
   private static int recentCount;
   private static long lastStaminaTime;
   private static String trainMobName;

   public static boolean autoRelogin;
   private static boolean reconnectPending;
   private static boolean serverWarned;
   private static int lastZoneId;
   private static long loginTime;
   private static BotState state;

   static {
      Static.regClass(0);
      cinitclone();
   }

   public static void cinitclone() {
      moveStep = 8;
      cycleDelay = 40L;
      primaryColor = 1618168;
      secondaryColor = 3919352;
      yardratRange = 100;
      targetList = new NamedList("vAttack");
      pickupRange = 100;
      recentTargets = new MobTarget[10];
      state = new BotState();
   }

   public static AutoBot getInstance() {
      if(instance == null) {
         instance = new AutoBot();
         new Thread(instance).start();
      }
      return instance;
   }

   public final void run() {
      while(true) {
         if(GameCanvas.currentScreen == GameWorld.getInstance()) {
            if(Player.myChar().speed != moveStep) {
               Player.myChar().speed = moveStep;
            }

            if(autoRelogin) {
               if(!reconnectPending && System.currentTimeMillis() - loginTime > 40000L && lastZoneId != MapInfo.zoneId) {
                  lastZoneId = MapInfo.zoneId;
               }

               if(Popup.current != null) {
                  Popup.content = null;
                  Player.selectedChar = null;
                  Popup.current = null;
                  GameWorld.infoPanel.refresh = true;
                  Player.popupOpen = false;
               }

               if(reconnectPending) {
                  reconnectPending = false;
                  Player.myChar().moveTarget = new Waypoint(Player.myChar().posX, Player.myChar().posY - 60);
                  if(autoTraining) {
                     GameWorld.autoMode = true;
                  }

                  loginTime = System.currentTimeMillis();
               }

               if(serverWarned) {
                  serverWarned = false;
               }

               // go back to the zone used before the reconnect
               if(MapInfo.zoneId != lastZoneId && System.currentTimeMillis() - loginTime > 35000L && System.currentTimeMillis() - loginTime < 37000L) {
                  PacketSender.getInstance().requestZone(lastZoneId);

                  try {
                     Thread.sleep(2000L);
                  } catch (Exception ignored) {
                  }
               }
            }

            if(petStats || petSupport) {
               PacketSender.getInstance().requestPetInfo();

               try {
                  Thread.sleep(200L);
               } catch (Exception ignored) {
               }
            }

            // heal the pet with the strongest usable healing skill when either is low
            if(petSupport && Player.myChar().charClass == 1 && Player.myChar().hasPet && Player.myChar().status != 14 && (Player.myPet().hp < Player.myPet().maxHp * 30 / 100 || Player.myChar().hp < Player.myChar().maxHp * 30 / 100)) {
               for(int index = 0; index < GameWorld.chars.size(); ++index) {
                  Player other;
                  if((other = (Player)GameWorld.chars.elementAt(index)) != null && other.charId == -Player.myChar().charId) {
                     Player.myChar().charFocus = other;
                     break;
                  }
               }

               Skill healSkill = null;
               if(GameCanvas.altSkillLayout) {
                  for(int index = 0; index < GameWorld.altSkillBar.length; ++index) {
                     if(GameWorld.altSkillBar[index] != null && !GameWorld.altSkillBar[index].unavailable && GameWorld.altSkillBar[index].template.id == 7 && Player.myChar().comboSkills() == null && Player.myChar().mp >= GameWorld.altSkillBar[index].manaUse * Player.myChar().maxMp / 100) {
                        if(healSkill == null) {
                           healSkill = GameWorld.altSkillBar[index];
                        } else if(healSkill.coolDown < GameWorld.altSkillBar[index].coolDown) {
                           healSkill = GameWorld.altSkillBar[index];
                        }
                     }
                  }

                  if(healSkill != null && Player.myChar().charFocus != null) {
                     Skill previousSkill = Player.myChar().mySkill;
                     GameWorld.getInstance().selectSkill(healSkill);
                     GameWorld.getInstance().attackChar(Player.myChar().charFocus);

                     try {
                        Thread.sleep(2000L);
                     } catch (Exception ignored) {
                     }

                     GameWorld.getInstance().selectSkill(previousSkill);
                  }
               } else {
                  for(int index = 0; index < GameWorld.skillBar.length; ++index) {
                     if(GameWorld.skillBar[index] != null && !GameWorld.skillBar[index].unavailable && GameWorld.skillBar[index].template.id == 7 && Player.myChar().comboSkills() == null && Player.myChar().mp >= GameWorld.skillBar[index].manaUse * Player.myChar().maxMp / 100) {
                        if(healSkill == null) {
                           healSkill = GameWorld.skillBar[index];
                        } else if(healSkill.coolDown < GameWorld.skillBar[index].coolDown) {
                           healSkill = GameWorld.skillBar[index];
                        }
                     }
                  }

                  if(healSkill != null && Player.myChar().charFocus != null) {
                     Skill previousSkill = Player.myChar().mySkill;
                     GameWorld.getInstance().selectSkill(healSkill);
                     GameWorld.getInstance().attackChar(Player.myChar().charFocus);

                     try {
                        Thread.sleep(2000L);
                     } catch (Exception ignored) {
                     }

                     GameWorld.getInstance().selectSkill(previousSkill);
                  }
               }
            }

            if(petSupport && (Player.myChar().charClass != 1 || Player.myChar().charClass == 1 && forceBean) && Player.myChar().hasPet && Player.myChar().status != 14 && Player.myPet().hp != 0 && (Player.myPet().hp < Player.myPet().maxHp * 15 / 100 || Player.myChar().hp < Player.myChar().maxHp * 15 / 100)) {
               for(int index = 0; index < Player.myChar().bag.length; ++index) {
                  Item item;
                  if((item = Player.myChar().bag[index]) != null && item.template.type == 6) {
                     GameWorld.getInstance().useBean();
                     break;
                  }
               }
            }

            if(autoTraining && !GameWorld.autoMode && recentCount != 0) {
               recentCount = 0;
            }

            if(autoTraining && Player.myChar().status != 14 && GameWorld.autoMode) {
               for(int index = 0; index < GameWorld.itemsOnMap.size() && !busy; ++index) {
                  MobTarget target;
                  if((target = (MobTarget)GameWorld.itemsOnMap.elementAt(index)) != null && Math.abs(target.posX - Player.myChar().posX) <= 100 && (target.ownerId == -1 || target.ownerId == Player.myChar().charId)) {
                     recentTargets[recentCount] = target;
                     ++recentCount;
                  }

                  if(index + 1 >= GameWorld.itemsOnMap.size() && recentCount != 0 || recentCount == 10) {
                     busy = true;
                     Player.myChar().setAction(3);
                  }
               }

               if(busy && recentCount > 0) {
                  if(!GameWorld.itemsOnMap.contains(recentTargets[recentCount - 1])) {
                     --recentCount;
                  } else {
                     if(Math.abs(recentTargets[recentCount - 1].posX - Player.myChar().posX) > 48 || Math.abs(recentTargets[recentCount - 1].posY - Player.myChar().posY) > 48) {
                        Player.myChar().moveTarget = new Waypoint(recentTargets[recentCount - 1].posX, recentTargets[recentCount - 1].posY);

                        try {
                           Thread.sleep(500L);
                        } catch (Exception ignored) {
                        }
                     }

                     PacketSender.getInstance().pickItem(recentTargets[recentCount - 1].itemMapId);
                  }
               }

               if(GameWorld.getInstance().attackDelay > 0) {
                  --GameWorld.getInstance().attackDelay;
               }

               if(recentCount == 0 && !GameWorld.blockAuto && Player.myChar().status != 14 && Player.myChar().status != 5 && !Player.myChar().isCharging && !Player.myChar().isStunned && !Player.myChar().isLocked()) {
                  busy = false;
                  boolean hasLiveMob = false;

                  for(int index = 0; index < GameWorld.mobs.size(); ++index) {
                     Monster mob;
                     if((mob = (Monster)GameWorld.mobs.elementAt(index)).status != 0 && mob.status != 1) {
                        hasLiveMob = true;
                     }
                  }

                  if(hasLiveMob) {
                     boolean hasBean = false;
                     short staminaItemId = 0;

                     for(int slot = 0; slot < Player.myChar().bag.length; ++slot) {
                        Item item;
                        if((item = Player.myChar().bag[slot]) != null) {
                           if(item.template.type == 6) {
                              hasBean = true;
                           } else if(item.template.id == 211 || item.template.id == 212) {
                              staminaItemId = item.template.id;
                           }
                        }
                     }

                     if(hasBean && (Player.myChar().hp <= Player.myChar().maxHp * 20 / 100 || Player.myChar().mp <= Player.myChar().maxMp * 10 / 100)) {
                        GameWorld.getInstance().useBean();
                     }

                     if(staminaItemId != 0 && (short)Player.myChar().stamina <= Player.myChar().maxStamina * 5 / 100 && System.currentTimeMillis() - lastStaminaTime > 10000L) {
                        PacketSender.getInstance().useItem((byte)0, (byte)1, (byte)-1, staminaItemId);
                        lastStaminaTime = System.currentTimeMillis();
                     }

                     // pick the nearest mob that matches the filters
                     if(Player.myChar().mobFocus == null || Player.myChar().mobFocus != null && Player.myChar().mobFocus.ignored) {
                        int nearest = 10000;
                        Monster target = null;

                        for(int index = 0; index < GameWorld.mobs.size(); ++index) {
                           Monster mob;
                           if((mob = (Monster)GameWorld.mobs.elementAt(index)).status != 0 && mob.status != 1 && mob.hp > 0 && !mob.ignored && (targetFilter == 0 || targetFilter == 1 && mob.superType != 1 || targetFilter == 2 && mob.superType == 1) && (mob.getTemplate().name.equals(trainMobName) || trainMobName.equals("")) && (int)Math.sqrt((mob.posX - Player.myChar().posX) * (mob.posX - Player.myChar().posX) + (mob.posY - Player.myChar().posY) * (mob.posY - Player.myChar().posY)) < nearest) {
                              nearest = (int)Math.sqrt((mob.posX - Player.myChar().posX) * (mob.posX - Player.myChar().posX) + (mob.posY - Player.myChar().posY) * (mob.posY - Player.myChar().posY));
                              target = mob;
                           }
                        }

                        if(target != null) {
                           target.destX = target.posX;
                           target.destY = target.posY;
                           Player.myChar().setAction(0);
                           Player.myChar().mobFocus = target;
                        }
                     } else if(Player.myChar().mobFocus.hp <= 0 || Player.myChar().mobFocus.status == 1 || Player.myChar().mobFocus.status == 0) {
                        Player.myChar().mobFocus = null;
                     }

                     if(Player.myChar().mobFocus != null && GameWorld.getInstance().attackDelay == 0 && (Player.myChar().comboSkills() == null || Player.myChar().comboIndex >= Player.myChar().comboSkills().length || Player.myChar().effectPaint == null || Player.myChar().effectTarget == null)) {
                        Skill bestSkill = null;
                        if(GameCanvas.altSkillLayout) {
                           for(int index = 0; index < GameWorld.altSkillBar.length; ++index) {
                              if(GameWorld.altSkillBar[index] != null && !GameWorld.altSkillBar[index].unavailable && GameWorld.altSkillBar[index].template.id != 10 && GameWorld.altSkillBar[index].template.id != 11 && GameWorld.altSkillBar[index].template.id != 14 && GameWorld.altSkillBar[index].template.id != 23 && GameWorld.altSkillBar[index].template.id != 7 && Player.myChar().comboSkills() == null) {
                                 int manaNeeded;
                                 if(GameWorld.altSkillBar[index].template.manaUseType == 2) {
                                    manaNeeded = 1;
                                 } else if(GameWorld.altSkillBar[index].template.manaUseType != 1) {
                                    manaNeeded = GameWorld.altSkillBar[index].manaUse;
                                 } else {
                                    manaNeeded = GameWorld.altSkillBar[index].manaUse * Player.myChar().maxMp / 100;
                                 }

                                 if(Player.myChar().mp >= manaNeeded) {
                                    if(bestSkill == null) {
                                       bestSkill = GameWorld.altSkillBar[index];
                                    } else if(bestSkill.coolDown < GameWorld.altSkillBar[index].coolDown) {
                                       bestSkill = GameWorld.altSkillBar[index];
                                    }
                                 }
                              }
                           }

                           if(bestSkill != null) {
                              GameWorld.getInstance().selectSkill(bestSkill);
                              GameWorld.getInstance().attackMob(Player.myChar().mobFocus);
                           }
                        } else {
                           for(int index = 0; index < GameWorld.skillBar.length; ++index) {
                              if(GameWorld.skillBar[index] != null && !GameWorld.skillBar[index].unavailable && GameWorld.skillBar[index].template.id != 10 && GameWorld.skillBar[index].template.id != 11 && GameWorld.skillBar[index].template.id != 14 && GameWorld.skillBar[index].template.id != 23 && GameWorld.skillBar[index].template.id != 7 && Player.myChar().comboSkills() == null) {
                                 int manaNeeded;
                                 if(GameWorld.skillBar[index].template.manaUseType == 2) {
                                    manaNeeded = 1;
                                 } else if(GameWorld.skillBar[index].template.manaUseType != 1) {
                                    manaNeeded = GameWorld.skillBar[index].manaUse;
                                 } else {
                                    manaNeeded = GameWorld.skillBar[index].manaUse * Player.myChar().maxMp / 100;
                                 }

                                 if(Player.myChar().mp >= manaNeeded) {
                                    if(bestSkill == null) {
                                       bestSkill = GameWorld.skillBar[index];
                                    } else if(bestSkill.coolDown < GameWorld.skillBar[index].coolDown) {
                                       bestSkill = GameWorld.skillBar[index];
                                    }
                                 }
                              }
                           }

                           if(bestSkill != null) {
                              GameWorld.getInstance().selectSkill(bestSkill);
                              GameWorld.getInstance().attackMob(Player.myChar().mobFocus);
                           }
                        }
                     }
                  }
               }
            }

            if(yardratMode && !kaiokenMode && Player.myChar().status != 14) {
               for(int index = 0; index < Player.myChar().bag.length && (short)Player.myChar().stamina <= Player.myChar().maxStamina * 5 / 100 && System.currentTimeMillis() - lastStaminaTime > 10000L; ++index) {
                  Item item;
                  if((item = Player.myChar().bag[index]) != null && (item.template.id == 211 || item.template.id == 212)) {
                     PacketSender.getInstance().useItem((byte)0, (byte)1, (byte)-1, item.template.id);
                     lastStaminaTime = System.currentTimeMillis();
                     break;
                  }
               }

               // drop the list once a listed target left the map or moved out of range
               for(int index = 0; index < targetList.size(); ++index) {
                  Player other;
                  if((other = (Player)targetList.elementAt(index)) != null && (!GameWorld.chars.contains(other) || GameWorld.chars.contains(other) && Math.abs(other.posX - Player.myChar().posX) > yardratRange)) {
                     targetList.removeAllElements();
                     targetIndex = 0;
                  }
               }

               for(int index = 0; index < GameWorld.chars.size(); ++index) {
                  Player other;
                  if((other = (Player)GameWorld.chars.elementAt(index)) != null && Math.abs(other.posX - Player.myChar().posX) <= yardratRange && other.typePk == 5 && !targetList.contains(other)) {
                     targetList.addElement(other);
                  }
               }

               // attack the listed targets one by one, once per skill cooldown
               if(targetList.size() > 0 && System.currentTimeMillis() - lastSwitchTime > Player.myChar().mySkill.coolDown + 100) {
                  NamedList chars = new NamedList("vChar");
                  chars.addElement(targetList.elementAt(targetIndex));
                  PacketSender.getInstance().sendAttack(new NamedList("null"), chars, 2);
                  lastSwitchTime = System.currentTimeMillis();
                  if(++targetIndex >= targetList.size()) {
                     targetIndex = 0;
                  }
               }
            }

            if(kaiokenMode && !autoTraining && !busy && Player.myChar().hasPet && Player.myChar().status != 14) {
               for(int index = 0; index < GameWorld.chars.size(); ++index) {
                  Player other;
                  if((other = (Player)GameWorld.chars.elementAt(index)) != null && other.charId == -Player.myChar().charId && other.status != 14 && Math.sqrt((other.posX - Player.myChar().posX) * (other.posX - Player.myChar().posX) + (other.posY - Player.myChar().posY) * (other.posY - Player.myChar().posY)) > 60.0D) {
                     Player.myChar().posY--;
                     PacketSender.getInstance().sendMove();
                     Player.myChar().posY++;
                     PacketSender.getInstance().sendMove();
                     break;
                  }
               }
            }

            if(nsqMode && !autoTraining && !busy && Player.myChar().status != 14) {
               if(Player.myChar().mobFocus == null || Player.myChar().mobFocus != null && Player.myChar().mobFocus.ignored) {
                  int nearest = 10000;
                  Monster target = null;

                  for(int index = 0; index < GameWorld.mobs.size(); ++index) {
                     Monster mob;
                     if((mob = (Monster)GameWorld.mobs.elementAt(index)).status != 0 && mob.status != 1 && mob.hp > 0 && !mob.ignored && mob.superType != 1 && Math.abs(mob.posY - mob.spawnY) < 20 && (int)Math.sqrt((mob.posX - Player.myChar().posX) * (mob.posX - Player.myChar().posX) + (mob.posY - Player.myChar().posY) * (mob.posY - Player.myChar().posY)) < nearest) {
                        nearest = (int)Math.sqrt((mob.posX - Player.myChar().posX) * (mob.posX - Player.myChar().posX) + (mob.posY - Player.myChar().posY) * (mob.posY - Player.myChar().posY));
                        target = mob;
                     }
                  }

                  if(target != null && Math.sqrt((target.posX - Player.myChar().posX) * (target.posX - Player.myChar().posX) + (target.posY - Player.myChar().posY) * (target.posY - Player.myChar().posY)) > 48.0D) {
                     Player.myChar().mobFocus = target;
                     Player.myChar().moveTarget = new Waypoint(target.destX, target.destY);
                  }
               } else if(Player.myChar().mobFocus.hp <= 0 || Player.myChar().mobFocus.status == 1 || Player.myChar().mobFocus.status == 0) {
                  Player.myChar().mobFocus = null;
               }
            }

            if(autoPickup && !autoTraining && Player.myChar().status != 14 && MapInfo.mapId != Player.myChar().charClass + 21) {
               for(int index = 0; index < GameWorld.itemsOnMap.size() && !busy; ++index) {
                  MobTarget target;
                  if((target = (MobTarget)GameWorld.itemsOnMap.elementAt(index)) != null && Math.abs(target.posX - Player.myChar().posX) <= pickupRange && (target.ownerId == -1 || target.ownerId == Player.myChar().charId)) {
                     recentTargets[recentCount] = target;
                     ++recentCount;
                  }

                  if(index + 1 >= GameWorld.itemsOnMap.size() && recentCount != 0 || recentCount == 10) {
                     busy = true;
                     savedX = Player.myChar().posX;
                     savedY = Player.myChar().posY;
                  }
               }

               if(busy && recentCount > 0) {
                  if(!GameWorld.itemsOnMap.contains(recentTargets[recentCount - 1])) {
                     --recentCount;
                  } else {
                     if(pickupRange > 48 && (Math.abs(recentTargets[recentCount - 1].posX - Player.myChar().posX) > 48 || Math.abs(recentTargets[recentCount - 1].posY - Player.myChar().posY) > 48)) {
                        Player.myChar().moveTarget = new Waypoint(recentTargets[recentCount - 1].posX, recentTargets[recentCount - 1].posY);

                        try {
                           Thread.sleep(Math.abs(recentTargets[recentCount - 1].posX - Player.myChar().posX) * 10L);
                        } catch (Exception ignored) {
                        }
                     }

                     PacketSender.getInstance().pickItem(recentTargets[recentCount - 1].itemMapId);
                  }
               }

               // everything picked up: walk back to where the pickup started
               if(busy && recentCount == 0) {
                  if(pickupRange > 48) {
                     Player.myChar().moveTarget = new Waypoint(savedX, savedY);
                  }

                  if(Math.abs(savedX - Player.myChar().posX) <= 48 || pickupRange <= 48) {
                     busy = false;
                  }
               }
            }

            if(periodicRequest && System.currentTimeMillis() - lastAlertTime > 305000L) {
               PacketSender.getInstance().sendAction(1, null, -1);
               lastAlertTime = System.currentTimeMillis();
            }

            if(autoDonate) {
               for(int index = 0; index < ClanRequest.list.size(); ++index) {
                  ClanRequest request;
                  if((request = (ClanRequest)ClanRequest.list.elementAt(index)) != null && request.playerId != Player.myChar().charId && request.type == 1 && request.received < request.maxCount) {
                     for(int slot = 0; slot < Player.myChar().box.length; ++slot) {
                        Item item;
                        if((item = Player.myChar().box[slot]) != null && item.template.type == 6) {
                           PacketSender.getInstance().donateBean(request.id);

                           try {
                              Thread.sleep(1000L);
                           } catch (Exception ignored) {
                           }

                           break;
                        }
                     }

                     // on the home map of this class
                     if(MapInfo.mapId == Player.myChar().charClass + 21 && System.currentTimeMillis() - lastRefillTime > 65000L) {
                        PacketSender.getInstance().openMenu(4);
                        PacketSender.getInstance().confirmMenu((short)4, (byte)0);

                        try {
                           Thread.sleep(1000L);
                        } catch (Exception ignored) {
                        }

                        lastRefillTime = System.currentTimeMillis();
                     }
                  }
               }
            }
         } else if(GameCanvas.currentScreen == GameCanvas.loginScreen && autoRelogin && reconnectPending) {
            if(serverWarned) {
               GameCanvas.showStatus("\u0110ang ch\u1edd b\u1ea3o tr\u00ec m\u00e1y ch\u1ee7");

               try {
                  Thread.sleep(1200000L);
               } catch (Exception ignored) {
               }
            }

            try {
               Thread.sleep(5000L);
            } catch (Exception ignored) {
            }

            GameCanvas.showStatus("T\u1ef1 \u0111\u1ed9ng \u0111\u0103ng nh\u1eadp sau 20 gi\u00e2y n\u1eefa");

            try {
               Thread.sleep(20000L);
            } catch (Exception ignored) {
            }

            if(GameCanvas.loginHandler == null) {
               GameCanvas.loginHandler = new LoginHandler();
            }

            GameCanvas.loginHandler.init();
            GameCanvas.loginHandler.login();
         }

         try {
            Thread.sleep(500L);
         } catch (Exception ignored) {
         }
      }
   }

   public final void handleCommand(String command) {
      if(command.equals("cd")) {
         state.show();
      } else if(command.equals("u")) {
         Player.myChar().posY -= 96;
         PacketSender.getInstance().sendMove();
      } else if(command.equals("d")) {
         Player.myChar().posY += 96;
         PacketSender.getInstance().sendMove();
      } else if(command.equals("l")) {
         Player.myChar().posX -= 96;
         PacketSender.getInstance().sendMove();
      } else if(command.equals("r")) {
         Player.myChar().posX += 96;
         PacketSender.getInstance().sendMove();
      } else if(command.equals("tdlt")) {
         if(!autoTraining) {
            NamedList nameMenu;
            (nameMenu = new NamedList("vNameMob")).addElement(new MenuCommand("T\u1ea5t c\u1ea3", this, 1, ""));
            NamedList mobNames = new NamedList("vMob");

            for(int index = 0; index < GameWorld.mobs.size(); ++index) {
               Monster mob = (Monster)GameWorld.mobs.elementAt(index);
               if(!mobNames.contains(mob.getTemplate().name)) {
                  mobNames.addElement(mob.getTemplate().name);
               }
            }

            for(int index = 0; index < mobNames.size(); ++index) {
               String name = (String)mobNames.elementAt(index);
               nameMenu.addElement(new MenuCommand(name, this, 1, name));
            }

            nameMenu.addElement(new MenuCommand("H\u1ee7y", this, 0, null));
            GameCanvas.menu.open(nameMenu);
         } else {
            autoTraining = false;
            GameWorld.infoPanel.addInfo("\u0110\u00e3 t\u1eaft t\u1ef1 \u0111\u1ed9ng luy\u1ec7n t\u1eadp", 0);
         }
      } else if(command.equals("uyd")) {
         yardratMode = !yardratMode;
         GameWorld.infoPanel.addInfo((yardratMode?"\u0110\u00e3 b\u1eadt":"\u0110\u00e3 t\u1eaft") + " ch\u1ebf \u0111\u1ed9 up Yardrat", 0);
      } else if(command.equals("kok")) {
         if(nsqMode) {
            nsqMode = false;
         }

         kaiokenMode = !kaiokenMode;
         GameWorld.infoPanel.addInfo((kaiokenMode?"\u0110\u00e3 b\u1eadt":"\u0110\u00e3 t\u1eaft") + " ch\u1ebf \u0111\u1ed9 up \u0111\u1ec7 t\u1eed Kaioken", 0);
      } else if(command.equals("nsq")) {
         if(kaiokenMode) {
            kaiokenMode = false;
         }

         nsqMode = !nsqMode;
         GameWorld.infoPanel.addInfo((nsqMode?"\u0110\u00e3 b\u1eadt":"\u0110\u00e3 t\u1eaft") + " ch\u1ebf \u0111\u1ed9 up \u0111\u1ec7 t\u1eed n\u00e9 si\u00eau qu\u00e1i, qu\u00e1i bay", 0);
      } else {
         // any other text is sent as a chat message
         PacketSender sender = PacketSender.getInstance();
         Message message = null;

         try {
            (message = new Message((byte)44)).writer().writeUTF(command);
            sender.session.sendMessage(message);
         } catch (Exception e) {
            e.printStackTrace();
         } finally {
            message.cleanup();
         }
      }

   }

   public static void onNotice(String notice) {
      if(notice.equals(Texts.disconnectNotice) || notice.startsWith(Texts.reconnectNoticePrefix)) {
         reconnectPending = true;
      }

   }

   public static void onServerMessage(String text) {
      if(text.startsWith("H\u1ec7 th\u1ed1ng s\u1ebd b\u1ea3o tr\u00ec")) {
         serverWarned = true;
      }

      if(text.endsWith("h\u00e3y tho\u00e1t game ngay \u0111\u1ec3 tr\u00e1nh m\u1ea5t m\u00e1t v\u1eadt ph\u1ea9m.")) {
         reconnectPending = true;
         LoginHandler.stop();
         if(Options.quickRelogin) {
            GameCanvas.loginScreen.open();
         } else {
            GameCanvas.loginScreen.reset();
         }
      }

   }

   public static void handleChatTarget(String text, int type, Player speaker, boolean flag) {
      if(text.equals("Sao s\u01b0 ph\u1ee5 kh\u00f4ng \u0111\u00e1nh \u0111i?")) {
         NamedList mobList = new NamedList("vMob");
         int farthest = 0;
         Monster target = null;

         for(int index = 0; index < GameWorld.mobs.size(); ++index) {
            Monster mob;
            if((mob = (Monster)GameWorld.mobs.elementAt(index)).status != 0 && mob.status != 1 && mob.hp > 0 && !mob.ignored && (int)Math.sqrt((mob.posX - Player.myChar().posX) * (mob.posX - Player.myChar().posX) + (mob.posY - Player.myChar().posY) * (mob.posY - Player.myChar().posY)) > farthest) {
               farthest = (int)Math.sqrt((mob.posX - Player.myChar().posX) * (mob.posX - Player.myChar().posX) + (mob.posY - Player.myChar().posY) * (mob.posY - Player.myChar().posY));
               target = mob;
            }
         }

         if(target != null) {
            mobList.addElement(target);
            PacketSender.getInstance().sendAttack(mobList, new NamedList("null"), 1);
         }

         speaker.chatPopup.say(text, 0, null, false);
      } else {
         speaker.chatPopup.say(text, 0, null, false);
      }

   }

   public static void drawInfo(GameGraphics graphics) {
      if(petStats && Player.myChar().hasPet && Player.myPet().maxHp != 0) {
         GameFont.smallFont.drawString(graphics, "SM: " + TextUtil.formatNumber(Player.myPet().power), 5, GameCanvas.screenHeight - 100, 0, GameFont.borderFont);
         GameFont.smallFont.drawString(graphics, "TN: " + TextUtil.formatNumber(Player.myPet().potential), 5, GameCanvas.screenHeight - 90, 0, GameFont.borderFont);
         GameFont.smallFont.drawString(graphics, "HP: " + TextUtil.formatNumber(Player.myPet().hp) + " (" + (Player.myPet().hp * 100 / Player.myPet().maxHp) + "%)", 5, GameCanvas.screenHeight - 80, 0, GameFont.borderFont);
         GameFont.smallFont.drawString(graphics, "KI: " + TextUtil.formatNumber(Player.myPet().mp) + " (" + (Player.myPet().mp * 100 / Player.myPet().maxMp) + "%)", 5, GameCanvas.screenHeight - 70, 0, GameFont.borderFont);
         GameFont.smallFont.drawString(graphics, "TL: " + (short)Player.myPet().stamina * 100 / Player.myPet().maxStamina + "%", 5, GameCanvas.screenHeight - 60, 0, GameFont.borderFont);
      }

   }

   public static void refreshMap() {
      if(!petStats && !petSupport) {
         if(GameCanvas.screenWidth > 2 * Panel.panelWidth) {
            GameCanvas.sidePanel = new Panel();
            GameCanvas.sidePanel.tabNames[7] = new String[][]{{""}};
            GameCanvas.sidePanel.init();
            GameCanvas.sidePanel.show();
         }

         GameCanvas.mainPanel.openPetTab();
         GameCanvas.mainPanel.show();
      }

   }

   public static void refreshView() {
      if(petStats || petSupport) {
         if(GameCanvas.screenWidth > 2 * Panel.panelWidth) {
            GameCanvas.sidePanel = new Panel();
            GameCanvas.sidePanel.tabNames[7] = new String[][]{{""}};
            GameCanvas.sidePanel.init();
            GameCanvas.sidePanel.show();
         }

         GameCanvas.mainPanel.openPetTab();
         GameCanvas.mainPanel.show();
      } else {
         PacketSender.getInstance().requestPetInfo();
      }

   }

   public final void onEvent(int action, Object data) {
      switch(action) {
      case 0:
         return;
      case 1:
         trainMobName = (String)data;
         autoTraining = true;
         GameWorld.infoPanel.addInfo("\u0110\u00e3 b\u1eadt t\u1ef1 \u0111\u1ed9ng luy\u1ec7n t\u1eadp", 0);
         break;
      default:
         break;
      }
   }

   public static void clears() {
      instance = null;
      moveStep = 0;
      cycleDelay = 0L;
      active = false;
      paused = false;
      counter = 0;
      primaryColor = 0;
      secondaryColor = 0;
      petStats = false;
      petSupport = false;
      forceBean = false;
      kaiokenMode = false;
      nsqMode = false;
      periodicRequest = false;
      autoDonate = false;
      lastAlertTime = 0L;
      lastRefillTime = 0L;
      yardratMode = false;
      yardratRange = 0;
      targetIndex = 0;
      lastSwitchTime = 0L;
      targetList = null;
      autoPickup = false;
      pickupRange = 0;
      savedX = 0;
      savedY = 0;
      autoTraining = false;
      targetFilter = 0;
      busy = false;
      recentTargets = null;
      recentCount = 0;
      lastStaminaTime = 0L;
      trainMobName = null;
      autoRelogin = false;
      reconnectPending = false;
      serverWarned = false;
      lastZoneId = 0;
      loginTime = 0L;
      state = null;
   }
}
