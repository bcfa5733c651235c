package com.misatix.dragons;
import android.view.View;
import android.widget.TextView;

/**
 * Activity that handles view clicks and runs the pet shop; purchaseItem keeps coins and per-pet
 * counts in progress and mirrors them in the shop labels.
 */
public class MainActivity extends com.google.b.a.a.a_2 implements
        View.OnClickListener, com.google.android.gms.c.d.a.c, com.google.android.gms.c.d.a.m, com.google.android.gms.c.d.a.n {
    private DrawBattleView battleView;
    private MainQuestPanel questPanel;
    /**
     * Holds the coin total, the count of each pet under its string key and the selected pet key;
     * purchaseItem writes it before it updates any label, so the labels always show stored values.
     */
    GamePreferences progress;

    // Sells one copy of the pet when owned (the last copy of the selected pet is kept), otherwise buys one if coins allow.
    private void purchaseItem(int itemIndex) {
        // Read once and changed only inside the one branch that matches, so a single call can
        // never both buy and sell.
        int coins = progress.getCoins();
        // Both labels are loaded even when itemIndex matches no branch. strClonning is shown after
        // a buy and strClone after the last copy is sold.
        String strClonning = getResources().getString(R.string.cloning);
        String strClone    = getResources().getString(R.string.clone);

        // Item 1, key "1_1": sells for 2 and buys for 5. Buying and then selling again costs 3
        // coins in total (5 - 2).
        if (itemIndex == 1) {
            int petCount = progress.getPetCount("1_1");
            // A count above zero leads to the sell path. A count of zero or less leads to the buy
            // path.
            if (petCount > 0) {
                // Because of the short-circuit ||, the selected pet is only compared when exactly
                // one copy is owned. With several copies, one can be sold even if the pet is
                // selected. With a single copy of the selected pet, the tap does nothing and shows
                // no message.
                if ((petCount != 1) || (!progress.getSelectedPet().equals("1_1"))) {
                    // The refund is well below the buy price. For example, with 10 coins and 2
                    // copies, the result is 12 coins and 1 copy.
                    coins += 2;
                    // The coins are stored before the count. Both are stored before any view is
                    // touched.
                    progress.setCoins(coins);
                    petCount -= 1;
                    // The count never goes below zero here, because this path requires at least
                    // one copy.
                    progress.setPetCount("1_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_first);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    // Only the sale of the last copy switches the row back to the buy state. The
                    // price "5" written here must match the check and the deduction in the buy
                    // path.
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_1);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_1);
                        cloneCostText.setText("5");
                    }
                }
            } else {
                // The full price is required, and an exact balance is enough. With 5 coins the
                // result is 0 coins and 1 copy, so this path never takes coins below zero.
                if (coins >= 5) {
                    coins -= 5;
                    progress.setCoins(coins);
                    // The stored count was zero or less, so from 0 it becomes 1.
                    petCount += 1;
                    progress.setPetCount("1_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_first);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    // This is true whenever the stored count was 0. The label then shows the
                    // refund "2", which must match the amount added in the sell path.
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_1);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_1);
                        cloneCostText.setText("2");
                    }
                } else {
                    // The full price is passed, not the shortfall. Nothing is stored and no label
                    // changes. For example, with 3 coins this call receives 5.
                    showCounters(5);
                }
            }
        }
        // Item 2, key "1_21": sells for 4 and buys for 10, so a round trip costs 6 coins. The same
        // rules apply as for item 1.
        if (itemIndex == 2) {
            // The stored key "1_21" does not follow the view id suffix "1_2". Saved counts are
            // read and written under the key, so the key and the ids have to be kept apart when
            // editing.
            int petCount = progress.getPetCount("1_21");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("1_21"))) {
                    coins += 4;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("1_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_second);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_2);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_2);
                        cloneCostText.setText("10");
                    }
                }
            } else {
                if (coins >= 10) {
                    coins -= 10;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("1_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_second);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_2);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_2);
                        cloneCostText.setText("4");
                    }
                } else {
                    showCounters(10);
                }
            }
        }
        // Item 3, key "1_33": sells for 8 and buys for 20, so a round trip costs 12 coins. Its
        // labels are txt_third and the "1_3" status and cost views.
        if (itemIndex == 3) {
            int petCount = progress.getPetCount("1_33");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("1_33"))) {
                    coins += 8;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("1_33", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_third);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_3);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_3);
                        cloneCostText.setText("20");
                    }
                }
            } else {
                if (coins >= 20) {
                    coins -= 20;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("1_33", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_third);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_3);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_3);
                        cloneCostText.setText("8");
                    }
                } else {
                    showCounters(20);
                }
            }
        }
        // Item 4, key "1_44": sells for 16 and buys for 40, so a round trip costs 24 coins. Its
        // labels are txt_fourth and the "1_4" views.
        if (itemIndex == 4) {
            int petCount = progress.getPetCount("1_44");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("1_44"))) {
                    coins += 16;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("1_44", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_fourth);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_4);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_4);
                        cloneCostText.setText("40");
                    }
                }
            } else {
                if (coins >= 40) {
                    coins -= 40;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("1_44", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_fourth);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_4);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_4);
                        cloneCostText.setText("16");
                    }
                } else {
                    showCounters(40);
                }
            }
        }
        // Item 5, key "1_54": sells for 20 and buys for 80, so a round trip costs 60 coins. Its
        // labels are txt_fifth and the "1_5" views.
        if (itemIndex == 5) {
            int petCount = progress.getPetCount("1_54");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("1_54"))) {
                    coins += 20;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("1_54", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_fifth);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_5);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_5);
                        cloneCostText.setText("80");
                    }
                }
            } else {
                if (coins >= 80) {
                    coins -= 80;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("1_54", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_fifth);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_5);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_5);
                        // "20" here matches the 20 coins added when a copy of "1_54" is sold.
                        cloneCostText.setText("20");
                    }
                } else {
                    showCounters(80);
                }
            }
        }
        // Item 6, key "1_64": sells for 40 and buys for 160, so a round trip costs 120 coins. Its
        // labels are txt_sixth and the "1_6" views.
        if (itemIndex == 6) {
            int petCount = progress.getPetCount("1_64");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("1_64"))) {
                    coins += 40;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("1_64", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_sixth);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_6);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_6);
                        cloneCostText.setText("160");
                    }
                }
            } else {
                if (coins >= 160) {
                    coins -= 160;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("1_64", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_sixth);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_6);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_6);
                        cloneCostText.setText("40");
                    }
                } else {
                    showCounters(160);
                }
            }
        }
        // Item 7, key "2_1": sells for 80 and buys for 320, so a round trip costs 240 coins. Its
        // labels are txt_seventh and the "2_1" views.
        if (itemIndex == 7) {
            int petCount = progress.getPetCount("2_1");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("2_1"))) {
                    coins += 80;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("2_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_seventh);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_1);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_1);
                        cloneCostText.setText("320");
                    }
                }
            } else {
                if (coins >= 320) {
                    coins -= 320;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("2_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_seventh);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_1);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_1);
                        cloneCostText.setText("80");
                    }
                } else {
                    showCounters(320);
                }
            }
        }
        // Item 8, key "2_21": sells for 90 and buys for 400, so a round trip costs 310 coins. Its
        // count label is txt_eight and its status and cost views are "2_2".
        if (itemIndex == 8) {
            int petCount = progress.getPetCount("2_21");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("2_21"))) {
                    coins += 90;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("2_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eight);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_2);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_2);
                        cloneCostText.setText("400");
                    }
                }
            } else {
                if (coins >= 400) {
                    coins -= 400;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("2_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eight);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_2);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_2);
                        cloneCostText.setText("90");
                    }
                } else {
                    showCounters(400);
                }
            }
        }
        // Item 9, key "2_32": sells for 120 and buys for 600, so a round trip costs 480 coins. Its
        // labels are txt_nine and the "2_3" views.
        if (itemIndex == 9) {
            int petCount = progress.getPetCount("2_32");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("2_32"))) {
                    coins += 120;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("2_32", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_nine);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_3);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_3);
                        cloneCostText.setText("600");
                    }
                }
            } else {
                if (coins >= 600) {
                    coins -= 600;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("2_32", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_nine);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_3);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_3);
                        cloneCostText.setText("120");
                    }
                } else {
                    showCounters(600);
                }
            }
        }
        // Item 10, key "2_43": sells for 140 and buys for 1000, so a round trip costs 860 coins.
        // Its labels are txt_ten and the "2_4" views.
        if (itemIndex == 10) {
            int petCount = progress.getPetCount("2_43");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("2_43"))) {
                    coins += 140;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("2_43", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_ten);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_4);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_4);
                        cloneCostText.setText("1000");
                    }
                }
            } else {
                if (coins >= 1000) {
                    coins -= 1000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("2_43", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_ten);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_4);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_4);
                        cloneCostText.setText("140");
                    }
                } else {
                    showCounters(1000);
                }
            }
        }
        // Item 11, key "2_53": sells for 160 and buys for 1400, so a round trip costs 1240 coins.
        // Its labels are txt_eleven and the "2_5" views.
        if (itemIndex == 11) {
            int petCount = progress.getPetCount("2_53");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("2_53"))) {
                    coins += 160;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("2_53", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eleven);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_5);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_5);
                        cloneCostText.setText("1400");
                    }
                }
            } else {
                if (coins >= 1400) {
                    coins -= 1400;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("2_53", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eleven);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_5);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_5);
                        cloneCostText.setText("160");
                    }
                } else {
                    showCounters(1400);
                }
            }
        }
        // Item 12, key "2_63": sells for 180 and buys for 1800, so a round trip costs 1620 coins.
        // Its count label id is txt_twelth, spelled as it stands, and its views are "2_6".
        if (itemIndex == 12) {
            int petCount = progress.getPetCount("2_63");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("2_63"))) {
                    coins += 180;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("2_63", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twelth);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_6);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_6);
                        cloneCostText.setText("1800");
                    }
                }
            } else {
                if (coins >= 1800) {
                    coins -= 1800;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("2_63", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twelth);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_6);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_6);
                        cloneCostText.setText("180");
                    }
                } else {
                    showCounters(1800);
                }
            }
        }
        // Item 13, key "3_1": sells for 220 and buys for 2400, so a round trip costs 2180 coins.
        // From here the count label ids switch to the numeric form txt_13.
        if (itemIndex == 13) {
            int petCount = progress.getPetCount("3_1");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("3_1"))) {
                    coins += 220;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("3_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_13);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_1);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_1);
                        cloneCostText.setText("2400");
                    }
                }
            } else {
                if (coins >= 2400) {
                    coins -= 2400;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("3_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_13);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_1);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_1);
                        cloneCostText.setText("220");
                    }
                } else {
                    showCounters(2400);
                }
            }
        }
        // Item 14, key "3_21": sells for 240 and buys for 2800, so a round trip costs 2560 coins.
        // Its labels are txt_14 and the "3_2" views.
        if (itemIndex == 14) {
            int petCount = progress.getPetCount("3_21");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("3_21"))) {
                    coins += 240;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("3_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_14);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_2);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_2);
                        cloneCostText.setText("2800");
                    }
                }
            } else {
                if (coins >= 2800) {
                    coins -= 2800;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("3_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_14);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_2);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_2);
                        cloneCostText.setText("240");
                    }
                } else {
                    showCounters(2800);
                }
            }
        }
        // Item 15, key "3_32": sells for 280 and buys for 3200, so a round trip costs 2920 coins.
        // Its labels are txt_15 and the "3_3" views.
        if (itemIndex == 15) {
            int petCount = progress.getPetCount("3_32");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("3_32"))) {
                    coins += 280;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("3_32", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_15);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_3);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_3);
                        cloneCostText.setText("3200");
                    }
                }
            } else {
                if (coins >= 3200) {
                    coins -= 3200;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("3_32", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_15);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_3);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_3);
                        cloneCostText.setText("280");
                    }
                } else {
                    showCounters(3200);
                }
            }
        }
        // Item 16, key "3_43": sells for 320 and buys for 3500, so a round trip costs 3180 coins.
        // The count label id returns to words with txt_sixteen, and its views are "3_4".
        if (itemIndex == 16) {
            int petCount = progress.getPetCount("3_43");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("3_43"))) {
                    coins += 320;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("3_43", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_sixteen);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_4);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_4);
                        cloneCostText.setText("3500");
                    }
                }
            } else {
                if (coins >= 3500) {
                    coins -= 3500;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("3_43", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_sixteen);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_4);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_4);
                        cloneCostText.setText("320");
                    }
                } else {
                    showCounters(3500);
                }
            }
        }
        // Item 17, key "3_53": sells for 350 and buys for 4000, so a round trip costs 3650 coins.
        // Its labels are txt_seventeen and the "3_5" views.
        if (itemIndex == 17) {
            int petCount = progress.getPetCount("3_53");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("3_53"))) {
                    coins += 350;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("3_53", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_seventeen);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_5);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_5);
                        cloneCostText.setText("4000");
                    }
                }
            } else {
                if (coins >= 4000) {
                    coins -= 4000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("3_53", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_seventeen);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_5);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_5);
                        cloneCostText.setText("350");
                    }
                } else {
                    showCounters(4000);
                }
            }
        }
        // Item 18, key "3_63": sells for 380 and buys for 4500, so a round trip costs 4120 coins.
        // Its labels are txt_eighteen and the "3_6" views.
        if (itemIndex == 18) {
            int petCount = progress.getPetCount("3_63");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("3_63"))) {
                    coins += 380;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("3_63", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eighteen);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_6);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_6);
                        cloneCostText.setText("4500");
                    }
                }
            } else {
                if (coins >= 4500) {
                    coins -= 4500;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("3_63", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eighteen);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_6);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_6);
                        cloneCostText.setText("380");
                    }
                } else {
                    showCounters(4500);
                }
            }
        }
        // Item 19, key "4_1": sells for 420 and buys for 6500, so a round trip costs 6080 coins.
        // Its labels are txt_nineteen and the "4_1" views.
        if (itemIndex == 19) {
            int petCount = progress.getPetCount("4_1");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("4_1"))) {
                    coins += 420;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("4_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_nineteen);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_1);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_1);
                        cloneCostText.setText("6500");
                    }
                }
            } else {
                if (coins >= 6500) {
                    coins -= 6500;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("4_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_nineteen);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_1);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_1);
                        cloneCostText.setText("420");
                    }
                } else {
                    showCounters(6500);
                }
            }
        }
        // Item 20, key "4_21": sells for 460 and buys for 8400, so a round trip costs 7940 coins.
        // Its labels are txt_twenty and the "4_2" views.
        if (itemIndex == 20) {
            int petCount = progress.getPetCount("4_21");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("4_21"))) {
                    coins += 460;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("4_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twenty);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_2);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_2);
                        cloneCostText.setText("8400");
                    }
                }
            } else {
                if (coins >= 8400) {
                    coins -= 8400;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("4_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twenty);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_2);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_2);
                        cloneCostText.setText("460");
                    }
                } else {
                    showCounters(8400);
                }
            }
        }
        // Item 21, key "4_32": sells for 490 and buys for 9900, so a round trip costs 9410 coins.
        // Its labels are txt_twentyone and the "4_3" views.
        if (itemIndex == 21) {
            int petCount = progress.getPetCount("4_32");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("4_32"))) {
                    coins += 490;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("4_32", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentyone);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_3);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_3);
                        cloneCostText.setText("9900");
                    }
                }
            } else {
                if (coins >= 9900) {
                    coins -= 9900;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("4_32", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentyone);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_3);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_3);
                        cloneCostText.setText("490");
                    }
                } else {
                    showCounters(9900);
                }
            }
        }
        // Item 22, key "4_43": sells for 520 and buys for 14000, so a round trip costs 13480
        // coins. Its labels are txt_twentytwo and the "4_4" views.
        if (itemIndex == 22) {
            int petCount = progress.getPetCount("4_43");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("4_43"))) {
                    coins += 520;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("4_43", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentytwo);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_4);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_4);
                        cloneCostText.setText("14000");
                    }
                }
            } else {
                if (coins >= 14000) {
                    coins -= 14000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("4_43", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentytwo);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_4);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_4);
                        cloneCostText.setText("520");
                    }
                } else {
                    showCounters(14000);
                }
            }
        }
        // Item 23, key "4_53": sells for 560 and buys for 20000, so a round trip costs 19440
        // coins. Its labels are txt_twentythree and the "4_5" views.
        if (itemIndex == 23) {
            int petCount = progress.getPetCount("4_53");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("4_53"))) {
                    coins += 560;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("4_53", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentythree);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_5);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_5);
                        cloneCostText.setText("20000");
                    }
                }
            } else {
                if (coins >= 20000) {
                    coins -= 20000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("4_53", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentythree);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_5);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_5);
                        cloneCostText.setText("560");
                    }
                } else {
                    showCounters(20000);
                }
            }
        }
        // Item 24, key "4_63": sells for 600 and buys for 30000, so a round trip costs 29400
        // coins. Its labels are txt_twentyfour and the "4_6" views.
        if (itemIndex == 24) {
            int petCount = progress.getPetCount("4_63");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("4_63"))) {
                    coins += 600;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("4_63", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentyfour);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_6);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_6);
                        cloneCostText.setText("30000");
                    }
                }
            } else {
                if (coins >= 30000) {
                    coins -= 30000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("4_63", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentyfour);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_6);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_6);
                        cloneCostText.setText("600");
                    }
                } else {
                    showCounters(30000);
                }
            }
        }
        // Item 25, key "5_1": sells for 800 and buys for 40000, so a round trip costs 39200 coins.
        // Its labels are txt_twentyfive and the "5_1" views.
        if (itemIndex == 25) {
            int petCount = progress.getPetCount("5_1");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("5_1"))) {
                    coins += 800;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("5_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentyfive);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_1);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_1);
                        cloneCostText.setText("40000");
                    }
                }
            } else {
                if (coins >= 40000) {
                    coins -= 40000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("5_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentyfive);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_1);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_1);
                        cloneCostText.setText("800");
                    }
                } else {
                    showCounters(40000);
                }
            }
        }
        // Item 26, key "5_21": sells for 1000 and buys for 50000, so a round trip costs 49000
        // coins. Its labels are txt_twentysix and the "5_2" views.
        if (itemIndex == 26) {
            int petCount = progress.getPetCount("5_21");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("5_21"))) {
                    coins += 1000;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("5_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentysix);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_2);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_2);
                        cloneCostText.setText("50000");
                    }
                }
            } else {
                if (coins >= 50000) {
                    coins -= 50000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("5_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentysix);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_2);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_2);
                        cloneCostText.setText("1000");
                    }
                } else {
                    showCounters(50000);
                }
            }
        }
        // Item 27, key "5_32": sells for 2000 and buys for 60000, so a round trip costs 58000
        // coins. Its labels are txt_twentyseven and the "5_3" views.
        if (itemIndex == 27) {
            int petCount = progress.getPetCount("5_32");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("5_32"))) {
                    coins += 2000;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("5_32", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentyseven);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_3);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_3);
                        cloneCostText.setText("60000");
                    }
                }
            } else {
                if (coins >= 60000) {
                    coins -= 60000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("5_32", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentyseven);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_3);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_3);
                        cloneCostText.setText("2000");
                    }
                } else {
                    showCounters(60000);
                }
            }
        }
        // Item 28, key "5_43": sells for 2200 and buys for 70000, so a round trip costs 67800
        // coins. Its status and cost views are "5_4".
        if (itemIndex == 28) {
            int petCount = progress.getPetCount("5_43");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("5_43"))) {
                    coins += 2200;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("5_43", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    // This item's count label is txt_thirtyfour. From here on the count label ids
                    // do not follow the item number, so each one has to be taken exactly as
                    // written.
                    TextView petCountText = (TextView) findViewById(R.id.txt_thirtyfour);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_4);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_4);
                        cloneCostText.setText("70000");
                    }
                }
            } else {
                if (coins >= 70000) {
                    coins -= 70000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("5_43", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_thirtyfour);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_4);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_4);
                        cloneCostText.setText("2200");
                    }
                } else {
                    showCounters(70000);
                }
            }
        }
        // Item 29, key "5_53": sells for 2400 and buys for 80000, so a round trip costs 77600
        // coins. Its count label is txt_fivetwo and its views are "5_5".
        if (itemIndex == 29) {
            int petCount = progress.getPetCount("5_53");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("5_53"))) {
                    coins += 2400;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("5_53", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_fivetwo);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_5);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_5);
                        cloneCostText.setText("80000");
                    }
                }
            } else {
                if (coins >= 80000) {
                    coins -= 80000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("5_53", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_fivetwo);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_5);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_5);
                        cloneCostText.setText("2400");
                    }
                } else {
                    showCounters(80000);
                }
            }
        }
        // Item 30, key "5_63": sells for 2600 and buys for 90000, so a round trip costs 87400
        // coins. Its count label is txt_sixtwo and its views are "5_6".
        if (itemIndex == 30) {
            int petCount = progress.getPetCount("5_63");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("5_63"))) {
                    coins += 2600;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("5_63", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_sixtwo);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_6);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_6);
                        cloneCostText.setText("90000");
                    }
                }
            } else {
                if (coins >= 90000) {
                    coins -= 90000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("5_63", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_sixtwo);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_6);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_6);
                        cloneCostText.setText("2600");
                    }
                } else {
                    showCounters(90000);
                }
            }
        }
        // Item 31, key "6_1": sells for 5000 and buys for 200000, so a round trip costs 195000
        // coins. Its count label is txt_sixthree and its views are "6_1".
        if (itemIndex == 31) {
            int petCount = progress.getPetCount("6_1");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("6_1"))) {
                    coins += 5000;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("6_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_sixthree);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_1);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_1);
                        cloneCostText.setText("200000");
                    }
                }
            } else {
                if (coins >= 200000) {
                    coins -= 200000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("6_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_sixthree);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_1);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_1);
                        cloneCostText.setText("5000");
                    }
                } else {
                    showCounters(200000);
                }
            }
        }
        // Item 32, key "6_21": sells for 6000 and buys for 300000, so a round trip costs 294000
        // coins. Its count label is txt_eighttwo and its views are "6_2".
        if (itemIndex == 32) {
            int petCount = progress.getPetCount("6_21");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("6_21"))) {
                    coins += 6000;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("6_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eighttwo);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_2);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_2);
                        cloneCostText.setText("300000");
                    }
                }
            } else {
                if (coins >= 300000) {
                    coins -= 300000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("6_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eighttwo);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_2);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_2);
                        cloneCostText.setText("6000");
                    }
                } else {
                    showCounters(300000);
                }
            }
        }
        // Item 33, key "6_32": sells for 8000 and buys for 400000, so a round trip costs 392000
        // coins. Its count label is txt_eightthree and its views are "6_3".
        if (itemIndex == 33) {
            int petCount = progress.getPetCount("6_32");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("6_32"))) {
                    coins += 8000;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("6_32", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eightthree);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_3);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_3);
                        cloneCostText.setText("400000");
                    }
                }
            } else {
                if (coins >= 400000) {
                    coins -= 400000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("6_32", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eightthree);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_3);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_3);
                        cloneCostText.setText("8000");
                    }
                } else {
                    showCounters(400000);
                }
            }
        }
        // Item 34, key "6_43": sells for 10000 and buys for 500000, so a round trip costs 490000
        // coins. Its count label is txt_eightfour and its views are "6_4".
        if (itemIndex == 34) {
            int petCount = progress.getPetCount("6_43");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("6_43"))) {
                    coins += 10000;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("6_43", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eightfour);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_4);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_4);
                        cloneCostText.setText("500000");
                    }
                }
            } else {
                if (coins >= 500000) {
                    coins -= 500000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("6_43", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eightfour);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_4);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_4);
                        cloneCostText.setText("10000");
                    }
                } else {
                    showCounters(500000);
                }
            }
        }
        // Item 35, key "6_53": sells for 12000 and buys for 600000, so a round trip costs 588000
        // coins. Its count label is txt_eightfive and its views are "6_5".
        if (itemIndex == 35) {
            int petCount = progress.getPetCount("6_53");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("6_53"))) {
                    coins += 12000;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("6_53", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eightfive);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_5);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_5);
                        cloneCostText.setText("600000");
                    }
                }
            } else {
                if (coins >= 600000) {
                    coins -= 600000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("6_53", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eightfive);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_5);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_5);
                        cloneCostText.setText("12000");
                    }
                } else {
                    showCounters(600000);
                }
            }
        }
        // Item 36, key "6_63": this is the dearest pet. It sells for 15000 and buys for 1000000,
        // so a round trip costs 985000 coins. Its count label is txt_eightsix and its views are
        // "6_6".
        if (itemIndex == 36) {
            int petCount = progress.getPetCount("6_63");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("6_63"))) {
                    coins += 15000;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("6_63", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eightsix);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_6);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_6);
                        cloneCostText.setText("1000000");
                    }
                }
            } else {
                // With 999999 coins this fails and calls showCounters(1000000). With exactly
                // 1000000 coins the balance drops to 0 and the count goes to 1.
                if (coins >= 1000000) {
                    coins -= 1000000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("6_63", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eightsix);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_6);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_6);
                        cloneCostText.setText("15000");
                    }
                } else {
                    showCounters(1000000);
                }
            }
        }
    }

}
