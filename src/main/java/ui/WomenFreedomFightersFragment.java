package ui;

/** Quick-read page of women freedom fighters: a few reference items. */
public class WomenFreedomFightersFragment extends TopicItemsFragment {
    public WomenFreedomFightersFragment() {
        super(new String[]{
                "Sarojini Naidu: first woman Governor of an Indian state (United Provinces)",
                "Rani Lakshmibai: led Jhansi in the Revolt of 1857",
                "Aruna Asaf Ali: hoisted the flag at Gowalia Tank in 1942"});
    }
}
