package com.misatix.dragons;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Activity behind the main menu and pet screen. It is its own click listener and also implements
 * the three listener interfaces named here. Every view looked up below must exist in the layout
 * this activity inflates, because findViewById returns null for a missing id and the following
 * setText would then throw.
 */
public class MainActivity extends com.google.b.a.a.a_2 implements View.OnClickListener, com.google.android.gms.c.d.a.c,
        com.google.android.gms.c.d.a.m, com.google.android.gms.c.d.a.n {

    /**
     * Holds the player progress this screen reads: current stage id, kill counts per stage id, and
     * coins. It must be set before refreshPetScreen runs, since that method dereferences it
     * without a null check.
     */
    GameData progress;

    private String localParticipantId = null;

    private DrawBattleView battleView;
    private MainQuestPanel questPanel;

    /**
     * Rebuilds the pet screen from progress and only then switches to it. All texts are written
     * before showPanel, so the panel never appears with stale values. The method only reads
     * progress and writes no game state, so calling it repeatedly gives the same result for the
     * same progress.
     */
    private void refreshPetScreen() {
        Log.d("MainActivity", "switch to pet screen");
        // The stage id is compared with equals on the returned object, so a null id would throw
        // here. "0" is the only value treated as having no current stage.
        String p = progress.getCurrentStageId();

        // With a real stage, the pet button image comes from that stage's index. With stage "0",
        // the button changes only once stage 1_1 has at least one kill. Otherwise it keeps
        // whatever image it already had.
        if (!p.equals("0")) {
            // stageIdToIndex must accept any id other than "0" that progress can return, because
            // its result goes straight to setLevelButtonImage.
            int index = stageIdToIndex(p);
            setLevelButtonImage(index);
        } else {
            if (progress.getKillCount("1_1") > 0) {
                ImageButton btn = (ImageButton) findViewById(R.id.pet_button);
                btn.setImageResource(R.drawable.s1_ghost);
            }
        }

        // The stage 1_1 count is read a second time here, separately from the check above. Both
        // reads come from the same progress object within one call.
        int level1_1_c = progress.getKillCount("1_1");
        // These four labels are resolved once and shared by every card below. The status labels
        // are the only texts that differ between unlocked and new cards, apart from the kill count
        // and the price.
        String kill_str = getResources().getString(R.string.killed);
        String level_str = getResources().getString(R.string.levels);
        String status_new = getResources().getString(R.string.st_new);
        String status_unlocked = getResources().getString(R.string.st_unlocked);
        // Coins are shown as a plain decimal integer with no grouping or suffix. For example,
        // 12500 coins displays as "12500".
        int coins = progress.getCoins();
        TextView ct = (TextView) findViewById(R.id.coins_text);
        ct.setText(Integer.toString(coins));

        // Level labels are fixed thresholds that do not depend on progress. Each is the levels
        // label, a space, then the number, for example "<levels> 5". Each view id suffix must
        // match the number written into it.
        TextView en_1 = (TextView) findViewById(R.id.pet_name_1);
        en_1.setText(level_str + " 1");

        TextView en_5 = (TextView) findViewById(R.id.pet_name_5);
        en_5.setText(level_str + " 5");

        TextView en_10 = (TextView) findViewById(R.id.pet_name_10);
        en_10.setText(level_str + " 10");

        TextView en_12 = (TextView) findViewById(R.id.pet_name_12);
        en_12.setText(level_str + " 12");

        TextView en_15 = (TextView) findViewById(R.id.pet_name_15);
        en_15.setText(level_str + " 15");

        TextView en_17 = (TextView) findViewById(R.id.pet_name_17);
        en_17.setText(level_str + " 17");

        TextView en_19 = (TextView) findViewById(R.id.pet_name_19);
        en_19.setText(level_str + " 19");

        TextView en_22 = (TextView) findViewById(R.id.pet_name_22);
        en_22.setText(level_str + " 22");

        TextView en_50 = (TextView) findViewById(R.id.pet_name_50);
        en_50.setText(level_str + " 50");

        TextView en_55 = (TextView) findViewById(R.id.pet_name_55);
        en_55.setText(level_str + " 55");

        TextView en_65 = (TextView) findViewById(R.id.pet_name_65);
        en_65.setText(level_str + " 65");

        TextView en_68 = (TextView) findViewById(R.id.pet_name_68);
        en_68.setText(level_str + " 68");

        TextView en_74 = (TextView) findViewById(R.id.pet_name_74);
        en_74.setText(level_str + " 74");

        TextView en_80 = (TextView) findViewById(R.id.pet_name_80);
        en_80.setText(level_str + " 80");

        TextView en_120 = (TextView) findViewById(R.id.pet_name_120);
        en_120.setText(level_str + " 120");

        TextView en_130 = (TextView) findViewById(R.id.pet_name_130);
        en_130.setText(level_str + " 130");

        TextView en_140 = (TextView) findViewById(R.id.pet_name_140);
        en_140.setText(level_str + " 140");

        TextView en_160 = (TextView) findViewById(R.id.pet_name_160);
        en_160.setText(level_str + " 160");

        TextView en_165 = (TextView) findViewById(R.id.pet_name_165);
        en_165.setText(level_str + " 165");

        TextView en_200 = (TextView) findViewById(R.id.pet_name_200);
        en_200.setText(level_str + " 200");

        TextView en_220 = (TextView) findViewById(R.id.pet_name_220);
        en_220.setText(level_str + " 220");

        TextView en_240 = (TextView) findViewById(R.id.pet_name_240);
        en_240.setText(level_str + " 240");

        TextView en_260 = (TextView) findViewById(R.id.pet_name_260);
        en_260.setText(level_str + " 260");

        TextView en_310 = (TextView) findViewById(R.id.pet_name_310);
        en_310.setText(level_str + " 310");

        TextView en_350 = (TextView) findViewById(R.id.pet_name_350);
        en_350.setText(level_str + " 350");

        TextView en_400 = (TextView) findViewById(R.id.pet_name_400);
        en_400.setText(level_str + " 400");

        TextView en_500 = (TextView) findViewById(R.id.pet_name_500);
        en_500.setText(level_str + " 500");

        TextView en_600 = (TextView) findViewById(R.id.pet_name_600);
        en_600.setText(level_str + " 600");

        TextView en_650 = (TextView) findViewById(R.id.pet_name_650);
        en_650.setText(level_str + " 650");

        TextView en_700 = (TextView) findViewById(R.id.pet_name_700);
        en_700.setText(level_str + " 700");

        TextView en_750 = (TextView) findViewById(R.id.pet_name_750);
        en_750.setText(level_str + " 750");

        TextView en_800 = (TextView) findViewById(R.id.pet_name_800);
        en_800.setText(level_str + " 800");

        TextView en_850 = (TextView) findViewById(R.id.pet_name_850);
        en_850.setText(level_str + " 850");

        en_850 = (TextView) findViewById(R.id.pet_name_850);
        en_850.setText(level_str + " 850");

        TextView en_900 = (TextView) findViewById(R.id.pet_name_900);
        en_900.setText(level_str + " 900");

        TextView en_1000 = (TextView) findViewById(R.id.pet_name_1000);
        en_1000.setText(level_str + " 1000");

        TextView en_2000 = (TextView) findViewById(R.id.pet_name_2000);
        en_2000.setText(level_str + " 2000");

        // Every card follows this pattern. A kill count above zero marks the card unlocked, shows
        // the count, and shows the lower price. Zero or a negative count marks it new and shows
        // the higher price. For 1_1 that is 2 against 5.
        if (level1_1_c > 0) {
            // The rate view is written only in the unlocked branch. A card that goes back to zero
            // kills keeps whatever rate text it last had.
            TextView rate_1_1 = (TextView) findViewById(R.id.pet_rate_1_1);
            rate_1_1.setText(kill_str + Integer.toString(level1_1_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_1_1);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_1);
            // Prices exist only as text literals in this method. The numbers shown on a card are
            // exactly these strings, with no calculation from coins or kills.
            price_view.setText("2");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_1_1);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_1);
            price_view.setText("5");
        }

        // Stage ids have the form "<world>_<n>". The matching views use the same suffix in
        // pet_rate_, pet_status_ and price_text_. Adding a stage means adding all three views with
        // that exact suffix.
        int level1_21_c = progress.getKillCount("1_21");
        if (level1_21_c > 0) {
            TextView rate_1_21 = (TextView) findViewById(R.id.pet_rate_1_21);
            String kill_str2 = getResources().getString(R.string.killed);
            // From this card on, the rate text is the killed label, a space, then the count. A
            // count of 7 displays as "<killed> 7".
            rate_1_21.setText(kill_str2 + " " + Integer.toString(level1_21_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_1_21);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_21);
            // For 1_21 the unlocked price is 4 against 10 when new, a factor of 2.5. World 1
            // prices double from card to card in both columns, up to 1_54: 20 against 80.
            price_view.setText("4");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_1_21);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_21);
            price_view.setText("10");
        }

        int level1_33_c = progress.getKillCount("1_33");
        if (level1_33_c > 0) {
            TextView rate_1_33 = (TextView) findViewById(R.id.pet_rate_1_33);
            String kill_str3 = getResources().getString(R.string.killed);
            rate_1_33.setText(kill_str3 + " " + Integer.toString(level1_33_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_1_33);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_33);
            price_view.setText("8");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_1_33);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_33);
            price_view.setText("20");
        }

        int level1_44_c = progress.getKillCount("1_44");
        if (level1_44_c > 0) {
            TextView rate_1_44 = (TextView) findViewById(R.id.pet_rate_1_44);
            String kill_str4 = getResources().getString(R.string.killed);
            rate_1_44.setText(kill_str4 + " " + Integer.toString(level1_44_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_1_44);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_44);
            price_view.setText("16");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_1_44);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_44);
            price_view.setText("40");
        }

        int level1_54_c = progress.getKillCount("1_54");
        if (level1_54_c > 0) {
            TextView rate_1_54 = (TextView) findViewById(R.id.pet_rate_1_54);
            String kill_str5 = getResources().getString(R.string.killed);
            rate_1_54.setText(kill_str5 + " " + Integer.toString(level1_54_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_1_54);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_54);
            price_view.setText("20");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_1_54);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_54);
            price_view.setText("80");
        }

        int level1_64_c = progress.getKillCount("1_64");
        if (level1_64_c > 0) {
            TextView rate_1_64 = (TextView) findViewById(R.id.pet_rate_1_64);
            String kill_str6 = getResources().getString(R.string.killed);
            rate_1_64.setText(kill_str6 + " " + Integer.toString(level1_64_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_1_64);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_64);
            price_view.setText("40");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_1_64);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_64);
            price_view.setText("160");
        }

        // World 2 begins here. From world 2 onward the card ids use the suffixes 1, 21, 32, 43, 53
        // and 63. World 1 uses 1, 21, 33, 44, 54 and 64. A new world must follow whichever set its
        // layout ids use.
        int level2_1_c = progress.getKillCount("2_1");
        if (level2_1_c > 0) {
            TextView rate_2_1 = (TextView) findViewById(R.id.pet_rate_2_1);
            String kill_str7 = getResources().getString(R.string.killed);
            rate_2_1.setText(kill_str7 + " " + Integer.toString(level2_1_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_2_1);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_1);
            // Here the new price is four times the unlocked one: 80 against 320. For 2_63 the gap
            // grows to ten times: 180 against 1800.
            price_view.setText("80");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_2_1);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_1);
            price_view.setText("320");
        }

        int level2_21_c = progress.getKillCount("2_21");
        if (level2_21_c > 0) {
            TextView rate_2_21 = (TextView) findViewById(R.id.pet_rate_2_21);
            String kill_str8 = getResources().getString(R.string.killed);
            rate_2_21.setText(kill_str8 + " " + Integer.toString(level2_21_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_2_21);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_21);
            price_view.setText("90");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_2_21);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_21);
            price_view.setText("400");
        }

        int level2_32_c = progress.getKillCount("2_32");
        if (level2_32_c > 0) {
            TextView rate_2_32 = (TextView) findViewById(R.id.pet_rate_2_32);
            String kill_str9 = getResources().getString(R.string.killed);
            rate_2_32.setText(kill_str9 + " " + Integer.toString(level2_32_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_2_32);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_32);
            price_view.setText("120");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_2_32);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_32);
            price_view.setText("600");
        }

        int level2_43_c = progress.getKillCount("2_43");
        if (level2_43_c > 0) {
            TextView rate_2_43 = (TextView) findViewById(R.id.pet_rate_2_43);
            String kill_str10 = getResources().getString(R.string.killed);
            rate_2_43.setText(kill_str10 + " " + Integer.toString(level2_43_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_2_43);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_43);
            price_view.setText("140");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_2_43);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_43);
            price_view.setText("1000");
        }

        int level2_53_c = progress.getKillCount("2_53");
        if (level2_53_c > 0) {
            TextView rate_2_53 = (TextView) findViewById(R.id.pet_rate_2_53);
            String kill_str11 = getResources().getString(R.string.killed);
            rate_2_53.setText(kill_str11 + " " + Integer.toString(level2_53_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_2_53);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_53);
            price_view.setText("160");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_2_53);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_53);
            price_view.setText("1400");
        }

        int level2_63_c = progress.getKillCount("2_63");
        if (level2_63_c > 0) {
            TextView rate_2_63 = (TextView) findViewById(R.id.pet_rate_2_63);
            String kill_str12 = getResources().getString(R.string.killed);
            rate_2_63.setText(kill_str12 + " " + Integer.toString(level2_63_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_2_63);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_63);
            price_view.setText("180");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_2_63);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_63);
            price_view.setText("1800");
        }

        int level3_1_c = progress.getKillCount("3_1");
        if (level3_1_c > 0) {
            TextView rate_3_1 = (TextView) findViewById(R.id.pet_rate_3_1);
            // Each killed-label local lives only inside its if block, so the same names kill_str7
            // to kill_str12 can be declared again in every world without clashing.
            String kill_str7 = getResources().getString(R.string.killed);
            rate_3_1.setText(kill_str7 + " " + Integer.toString(level3_1_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_3_1);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_1);
            // In world 3 the unlocked price climbs by 20 to 40 per card, from 220 to 380. The new
            // price climbs from 2400 to 4500.
            price_view.setText("220");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_3_1);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_1);
            price_view.setText("2400");
        }

        int level3_21_c = progress.getKillCount("3_21");
        if (level3_21_c > 0) {
            TextView rate_3_21 = (TextView) findViewById(R.id.pet_rate_3_21);
            String kill_str8 = getResources().getString(R.string.killed);
            rate_3_21.setText(kill_str8 + " " + Integer.toString(level3_21_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_3_21);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_21);
            price_view.setText("240");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_3_21);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_21);
            price_view.setText("2800");
        }

        int level3_32_c = progress.getKillCount("3_32");
        if (level3_32_c > 0) {
            TextView rate_3_32 = (TextView) findViewById(R.id.pet_rate_3_32);
            String kill_str9 = getResources().getString(R.string.killed);
            rate_3_32.setText(kill_str9 + " " + Integer.toString(level3_32_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_3_32);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_32);
            price_view.setText("280");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_3_32);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_32);
            price_view.setText("3200");
        }

        int level3_43_c = progress.getKillCount("3_43");
        if (level3_43_c > 0) {
            TextView rate_3_43 = (TextView) findViewById(R.id.pet_rate_3_43);
            String kill_str10 = getResources().getString(R.string.killed);
            rate_3_43.setText(kill_str10 + " " + Integer.toString(level3_43_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_3_43);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_43);
            price_view.setText("320");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_3_43);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_43);
            price_view.setText("3500");
        }

        int level3_53_c = progress.getKillCount("3_53");
        if (level3_53_c > 0) {
            TextView rate_3_53 = (TextView) findViewById(R.id.pet_rate_3_53);
            String kill_str11 = getResources().getString(R.string.killed);
            rate_3_53.setText(kill_str11 + " " + Integer.toString(level3_53_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_3_53);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_53);
            price_view.setText("350");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_3_53);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_53);
            price_view.setText("4000");
        }

        int level3_63_c = progress.getKillCount("3_63");
        if (level3_63_c > 0) {
            TextView rate_3_63 = (TextView) findViewById(R.id.pet_rate_3_63);
            String kill_str12 = getResources().getString(R.string.killed);
            rate_3_63.setText(kill_str12 + " " + Integer.toString(level3_63_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_3_63);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_63);
            price_view.setText("380");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_3_63);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_63);
            price_view.setText("4500");
        }

        // World 4 prices: unlocked 420 to 600, new 6500 to 30000. For 4_63 the new price is fifty
        // times the unlocked one.
        int level4_1_c = progress.getKillCount("4_1");
        if (level4_1_c > 0) {
            TextView rate_4_1 = (TextView) findViewById(R.id.pet_rate_4_1);
            String kill_str7 = getResources().getString(R.string.killed);
            rate_4_1.setText(kill_str7 + " " + Integer.toString(level4_1_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_4_1);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_1);
            price_view.setText("420");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_4_1);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_1);
            price_view.setText("6500");
        }

        int level4_21_c = progress.getKillCount("4_21");
        if (level4_21_c > 0) {
            TextView rate_4_21 = (TextView) findViewById(R.id.pet_rate_4_21);
            String kill_str8 = getResources().getString(R.string.killed);
            rate_4_21.setText(kill_str8 + " " + Integer.toString(level4_21_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_4_21);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_21);
            price_view.setText("460");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_4_21);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_21);
            price_view.setText("8400");
        }

        int level4_32_c = progress.getKillCount("4_32");
        if (level4_32_c > 0) {
            TextView rate_4_32 = (TextView) findViewById(R.id.pet_rate_4_32);
            String kill_str9 = getResources().getString(R.string.killed);
            rate_4_32.setText(kill_str9 + " " + Integer.toString(level4_32_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_4_32);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_32);
            price_view.setText("490");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_4_32);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_32);
            price_view.setText("9900");
        }

        int level4_43_c = progress.getKillCount("4_43");
        if (level4_43_c > 0) {
            TextView rate_4_43 = (TextView) findViewById(R.id.pet_rate_4_43);
            String kill_str10 = getResources().getString(R.string.killed);
            rate_4_43.setText(kill_str10 + " " + Integer.toString(level4_43_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_4_43);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_43);
            price_view.setText("520");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_4_43);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_43);
            price_view.setText("14000");
        }

        int level4_53_c = progress.getKillCount("4_53");
        if (level4_53_c > 0) {
            TextView rate_4_53 = (TextView) findViewById(R.id.pet_rate_4_53);
            String kill_str11 = getResources().getString(R.string.killed);
            rate_4_53.setText(kill_str11 + " " + Integer.toString(level4_53_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_4_53);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_53);
            price_view.setText("560");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_4_53);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_53);
            price_view.setText("20000");
        }

        int level4_63_c = progress.getKillCount("4_63");
        if (level4_63_c > 0) {
            TextView rate_4_63 = (TextView) findViewById(R.id.pet_rate_4_63);
            String kill_str12 = getResources().getString(R.string.killed);
            rate_4_63.setText(kill_str12 + " " + Integer.toString(level4_63_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_4_63);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_63);
            price_view.setText("600");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_4_63);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_63);
            price_view.setText("30000");
        }

        // World 5 prices: unlocked 800 to 2600, new 40000 to 90000. The new price rises by exactly
        // 10000 per card from 5_21 onward.
        int level5_1_c = progress.getKillCount("5_1");
        if (level5_1_c > 0) {
            TextView rate_5_1 = (TextView) findViewById(R.id.pet_rate_5_1);
            String kill_str7 = getResources().getString(R.string.killed);
            rate_5_1.setText(kill_str7 + " " + Integer.toString(level5_1_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_5_1);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_1);
            price_view.setText("800");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_5_1);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_1);
            price_view.setText("40000");
        }

        int level5_21_c = progress.getKillCount("5_21");
        if (level5_21_c > 0) {
            TextView rate_5_21 = (TextView) findViewById(R.id.pet_rate_5_21);
            String kill_str8 = getResources().getString(R.string.killed);
            rate_5_21.setText(kill_str8 + " " + Integer.toString(level5_21_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_5_21);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_21);
            price_view.setText("1000");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_5_21);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_21);
            price_view.setText("50000");
        }

        int level5_32_c = progress.getKillCount("5_32");
        if (level5_32_c > 0) {
            TextView rate_5_32 = (TextView) findViewById(R.id.pet_rate_5_32);
            String kill_str9 = getResources().getString(R.string.killed);
            rate_5_32.setText(kill_str9 + " " + Integer.toString(level5_32_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_5_32);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_32);
            price_view.setText("2000");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_5_32);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_32);
            price_view.setText("60000");
        }

        int level5_43_c = progress.getKillCount("5_43");
        if (level5_43_c > 0) {
            TextView rate_5_43 = (TextView) findViewById(R.id.pet_rate_5_43);
            String kill_str10 = getResources().getString(R.string.killed);
            rate_5_43.setText(kill_str10 + " " + Integer.toString(level5_43_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_5_43);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_43);
            price_view.setText("2200");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_5_43);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_43);
            price_view.setText("70000");
        }

        int level5_53_c = progress.getKillCount("5_53");
        if (level5_53_c > 0) {
            TextView rate_5_53 = (TextView) findViewById(R.id.pet_rate_5_53);
            String kill_str11 = getResources().getString(R.string.killed);
            rate_5_53.setText(kill_str11 + " " + Integer.toString(level5_53_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_5_53);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_53);
            price_view.setText("2400");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_5_53);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_53);
            price_view.setText("80000");
        }

        int level5_63_c = progress.getKillCount("5_63");
        if (level5_63_c > 0) {
            TextView rate_5_63 = (TextView) findViewById(R.id.pet_rate_5_63);
            String kill_str12 = getResources().getString(R.string.killed);
            rate_5_63.setText(kill_str12 + " " + Integer.toString(level5_63_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_5_63);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_63);
            price_view.setText("2600");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_5_63);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_63);
            price_view.setText("90000");
        }

        // World 6 holds the largest values on the screen. The new price reaches 1000000 for 6_63
        // against 15000 unlocked. The price views must be wide enough for seven digits.
        int level6_1_c = progress.getKillCount("6_1");
        if (level6_1_c > 0) {
            TextView rate_6_1 = (TextView) findViewById(R.id.pet_rate_6_1);
            String kill_str7 = getResources().getString(R.string.killed);
            rate_6_1.setText(kill_str7 + " " + Integer.toString(level6_1_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_6_1);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_1);
            price_view.setText("5000");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_6_1);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_1);
            // At 200000 new against 5000 unlocked, the new price for 6_1 is forty times higher.
            price_view.setText("200000");
        }

        int level6_21_c = progress.getKillCount("6_21");
        if (level6_21_c > 0) {
            TextView rate_6_21 = (TextView) findViewById(R.id.pet_rate_6_21);
            String kill_str8 = getResources().getString(R.string.killed);
            rate_6_21.setText(kill_str8 + " " + Integer.toString(level6_21_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_6_21);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_21);
            price_view.setText("6000");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_6_21);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_21);
            price_view.setText("300000");
        }

        int level6_32_c = progress.getKillCount("6_32");
        if (level6_32_c > 0) {
            TextView rate_6_32 = (TextView) findViewById(R.id.pet_rate_6_32);
            String kill_str9 = getResources().getString(R.string.killed);
            rate_6_32.setText(kill_str9 + " " + Integer.toString(level6_32_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_6_32);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_32);
            price_view.setText("8000");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_6_32);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_32);
            price_view.setText("400000");
        }

        int level6_43_c = progress.getKillCount("6_43");
        if (level6_43_c > 0) {
            TextView rate_6_43 = (TextView) findViewById(R.id.pet_rate_6_43);
            String kill_str10 = getResources().getString(R.string.killed);
            rate_6_43.setText(kill_str10 + " " + Integer.toString(level6_43_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_6_43);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_43);
            price_view.setText("10000");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_6_43);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_43);
            price_view.setText("500000");
        }

        int level6_53_c = progress.getKillCount("6_53");
        if (level6_53_c > 0) {
            TextView rate_6_53 = (TextView) findViewById(R.id.pet_rate_6_53);
            String kill_str11 = getResources().getString(R.string.killed);
            rate_6_53.setText(kill_str11 + " " + Integer.toString(level6_53_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_6_53);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_53);
            price_view.setText("12000");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_6_53);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_53);
            price_view.setText("600000");
        }

        int level6_63_c = progress.getKillCount("6_63");
        if (level6_63_c > 0) {
            TextView rate_6_63 = (TextView) findViewById(R.id.pet_rate_6_63);
            String kill_str12 = getResources().getString(R.string.killed);
            rate_6_63.setText(kill_str12 + " " + Integer.toString(level6_63_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_6_63);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_63);
            price_view.setText("15000");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_6_63);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_63);
            price_view.setText("1000000");
        }

        // Switching panels comes last, so the pet screen is shown only after every card, label and
        // the coin total have been written.
        showPanel(R.id.pet_screen);
    }

}
