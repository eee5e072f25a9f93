/*
 * Holds one seat's hand as an int array and draws that seat each frame: the avatar, an action
 * label in a bubble, the seat's last play, and either the full face-up hand (seat 0) or a
 * card-count badge (seats 1 and 2). Seat 0 is driven by handleTouch, which marks hovered cards and
 * flips their chosen flags on release; selectHint can preselect a play, and playCards turns the
 * chosen cards into a CardGroup once CardRules accepts it. The other seats play through playAfter,
 * which asks CardRules for a move using the neighbour panels from setNeighbours. Every change to
 * the hand array happens under the panel's lock, which drawCards and drawCount also take.
 */
package com.galroto.landlords;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.galroto.game.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 这是一个迷你面板，保存玩家一手牌的信息，并负责绘图工作
 */
public final class HandPanel {

    /**
     * Set by pass; draw shows the pass label only while this is true and lastPattern is null.
     */
    public boolean passed = false;
    /**
     * This seat's most recent play, drawn by drawPattern; pass sets it to null and setPattern can
     * replace it.
     */
    private CardGroup lastPattern = null;
    private int patternX = 0;
    private int patternY = 0;
    private GameTable engine = null;
    /**
     * Selects the bubble label in draw: -1 shows none, 0 to 3 pick a label image.
     */
    public int action = 0;
    private int seat = 0;
    private boolean male = false;
    private HandPanel leftPanel = null;
    private HandPanel rightPanel = null;
    /**
     * x of the first card or of the count badge; fixed for seats 1 and 2, recomputed by every
     * drawCards call for seat 0 and then read by handleTouch.
     */
    private int cardsLeft = 0;
    private Rect countBox = null;
    /**
     * Step between seat 0's cards, written by drawCards, so handleTouch hit-tests against the
     * layout of the last frame drawn.
     */
    private int cardSpacing = 0;
    private int cardsTop = 0;
    private int cards[] = null;
    /**
     * Indexed like cards; chosen cards are drawn raised and are what playCards plays.
     */
    private boolean[] chosen = null;
    private int chosenCount = 0;
    /**
     * Rectangle the avatar is drawn into; the current-player frame is built 3 px around it.
     */
    private Rect cardBox = null;
    /**
     * Rectangle of the speech bubble; labels are centred inside it through textBox.
     */
    private Rect actionBox = null;
    private Rect textBox = null;
    private int state = 0;
    private SpriteCache images = null;
    /**
     * Cards touched since the last ACTION_UP; set during a touch and all cleared on release.
     */
    private boolean[] hovered = null;
    /**
     * Candidate plays from CardRules.collectHints, cycled by selectHint; playCards and pass clear
     * it so the next hint request recomputes them.
     */
    private List<int[]> hints = null;
    private int hintIndex = 0;

    public HandPanel(int[] cards, int seat, GameTable td, Context ctx){
        this.engine = td;
        this.seat = seat;
        this.cards = cards;
        hints = new ArrayList<int[]>();
        // Both flag arrays get three slots beyond the starting hand, room for the cards addCards
        // can add later.
        chosen = new boolean[cards.length + 3];
        hovered = new boolean[cards.length + 3];
        this.male = true;
        // Only seat 2 has a female voice; draw also picks its avatar image from this.
        if(this.seat == 2)
            male = false;
        //载入图像
        images = SpriteCache.getInstance(ctx);
        chosenCount = 0;
        state = 0;
        cardBox = new Rect();
        countBox = new Rect();
        actionBox = new Rect();
        textBox = new Rect();
        passed = false;
        // -1 keeps the bubble hidden until an action is set.
        action = -1;
        // The bubble image's size for this seat fixes the size of actionBox in each layout below.
        final int arh = images.getBubbleRect(this.seat).height();
        final int arw = images.getBubbleRect(this.seat).width();
        // Seat 0 sits at the bottom with its cards along the lower edge, seat 1 at the top left
        // and seat 2 mirrored at the top right.
        switch (this.seat) {
            case 0:
                // Avatar sits above the card row: with screenHeight 480, cardHeight 100, margin 10
                // and avatarSize 60 its top is 300 and its bottom 360, and the cards start at 370.
                cardBox.set(DDZ.margin, DDZ.screenHeight
                        - DDZ.cardHeight
                        - DDZ.margin * 2
                        - DDZ.avatarSize, DDZ.margin
                        + DDZ.avatarSize, DDZ.screenHeight
                        - DDZ.cardHeight
                        - DDZ.margin * 2);
                cardsTop = DDZ.screenHeight
                        - DDZ.margin
                        - DDZ.cardHeight;
                actionBox.left = cardBox.right;
                // The bubble's bottom is level with the middle of the avatar, so it rises up and
                // to the right of it.
                actionBox.bottom = cardBox.top + DDZ.avatarSize / 2;
                actionBox.top = actionBox.bottom - arh;
                actionBox.right = arw + actionBox.left;
                break;
            case 1:
                cardBox.set(DDZ.margin, DDZ.margin,
                        DDZ.margin + DDZ.avatarSize,
                        DDZ.margin + DDZ.avatarSize);
                cardsLeft = DDZ.margin;
                // The count badge, and later the last play, sit 1.2 avatar heights below the top
                // margin, under the avatar.
                cardsTop = (int) (DDZ.margin + 1.2 * DDZ.avatarSize);
                countBox.set(cardsLeft, cardsTop, cardsLeft + DDZ.smallCardWidth,
                        cardsTop + DDZ.smallCardHeight);
                actionBox.left = cardBox.right + 5;
                actionBox.top = (int) (cardBox.top + 0.9 * DDZ.avatarSize);
                actionBox.right = arw + actionBox.left;
                actionBox.bottom = arh + actionBox.top;
                break;
            case 2:
                cardBox.set(DDZ.screenWidth - DDZ.margin
                        - DDZ.avatarSize, DDZ.margin,
                        DDZ.screenWidth - DDZ.margin,
                        DDZ.margin + DDZ.avatarSize);
                // Seat 2 right-aligns its badge against the screen edge; its bubble extends left
                // from the avatar.
                cardsLeft = DDZ.screenWidth - DDZ.margin
                        - DDZ.smallCardWidth;
                cardsTop = (int) (DDZ.margin + 1.2 * DDZ.avatarSize);
                countBox.set(cardsLeft, cardsTop, cardsLeft + DDZ.smallCardWidth,
                        cardsTop + DDZ.smallCardHeight);
                actionBox.right = cardBox.left;
                actionBox.top = (int) (cardBox.top + 0.9 * DDZ.avatarSize);
                actionBox.left = actionBox.right - arw;
                actionBox.bottom = arh + actionBox.top;
                break;
        }
    }

    /**
     * Draws the last play as a row of small cards (image set 1), each cardOverlap further right
     * than the one before. Seat 0 centres the row above its hand, except when the table state is 3
     * with seat 0 as winner, where the row is right-aligned instead; seats 1 and 2 draw it beside
     * their avatars at the badge's height.
     */
    private void drawPattern(Canvas g) {
        // The game thread may clear or replace the pattern meanwhile, so it is read once.
        CardGroup pattern = lastPattern;
        if (pattern == null)
            return;
        // Locking the group keeps its card array from being read while another holder of that lock
        // changes it.
        synchronized (pattern) {
            int len = pattern.cards.length;
            switch (seat) {
                case 0:
                    if (GameTable.state == 3
                            && GameTable.winnerIndex == 0) {
                        // Right-aligned so the row ends five pixels short of the right-hand avatar
                        // column, the same x rule seat 2 uses.
                        patternX = DDZ.screenWidth
                                - DDZ.margin
                                - DDZ.avatarSize - DDZ.cardOverlap
                                * len - DDZ.smallCardWidth - 5;
                        patternY = DDZ.screenHeight
                                - DDZ.margin
                                - DDZ.cardHeight
                                - DDZ.smallCardHeight - 30;
                    } else {
                        // Centres the last play, e.g. screenWidth 800, cardOverlap 20, five cards,
                        // smallCardWidth 60 gives (800 - 100 - 60) / 2 = 320.
                        patternX = (DDZ.screenWidth
                                - DDZ.cardOverlap * len - DDZ.smallCardWidth) / 2;
                        patternY = DDZ.screenHeight
                                - DDZ.margin
                                - DDZ.cardHeight
                                - DDZ.smallCardHeight - 30;
                    }
                    break;
                case 1:
                    patternX = DDZ.margin + DDZ.avatarSize + 15;
                    patternY = cardsTop;
                    break;
                case 2:
                    // Seat 2 right-aligns the row so it grows leftward away from its avatar
                    // however many cards are played.
                    patternX = DDZ.screenWidth
                            - DDZ.margin - DDZ.avatarSize
                            - DDZ.cardOverlap * len - DDZ.smallCardWidth
                            - 5;
                    patternY = cardsTop;
                    break;
            }
            for (int i = 0; i < len; i++) {
                int suit = CardRules.suitOf(pattern.cards[i]);
                int rank = CardRules.rankOf(pattern.cards[i]);
                int color = CardRules.colorOf(pattern.cards[i]);
                //旋转坐标系，方便画牌
                g.save();
                // Translating to the card's corner lets every image below be drawn at fixed
                // card-relative boxes.
                g.translate(patternX + DDZ.cardOverlap * i, patternY);
                // Suits 4 and 5, the jokers, are drawn as one whole image. Other cards get a face plus the
                // corner marks drawn twice, the second time rotated.
                if (suit != 4 && suit != 5) {
                    g.drawBitmap(images.getCardBitmap(1), 0, 0, null);
                    g.drawBitmap(images.getRankMarkBitmap(1),
                            images.getRankMarkRect(rank, color, 1), images
                            .getRankMarkBox(1), null);
                    g.drawBitmap(images.getSuitBitmap(1), images
                                    .getSuitRect(suit, 1), images.getSuitMarkBox(1),
                            null);
                    // Rotating half a turn about the card centre puts the repeated rank and suit
                    // marks in the opposite corner, upside down.
                    g.rotate(180f, DDZ.smallCardWidth / 2, DDZ.smallCardHeight / 2);
                    g.drawBitmap(images.getRankMarkBitmap(1),
                            images.getRankMarkRect(rank, color, 1), images
                            .getRankMarkBox(1), null);
                    g.drawBitmap(images.getSuitBitmap(1), images
                            .getSuitRect(suit, 1), images.getSuitMarkBox(1), null);
                } else {
                    g.drawBitmap(images.getJokerBitmap(suit, 1), 0, 0, null);
                }
                //恢复坐标系
                g.restore();
            }
        }
    }

    /**
     * Lays out seat 0's hand centred across the screen and draws it with full-size images (set 0).
     */
    private void drawCards(Canvas g) {
        // The hand array is replaced by playCards, playAfter and addCards, which take the same
        // lock: the panel's, as the array itself changes.
        synchronized (this) {
            if (cards == null)
                return;
            int len = cards.length;
            if (len > 1) {
                // Spreads the cards over the screen width, capped at four fifths of a card: with
                // screenWidth 800 and cardWidth 80, 17 cards give 720 / 16 = 45, while 5 cards
                // give 180, capped to 64.
                cardSpacing = (DDZ.screenWidth - DDZ.cardWidth)
                        / (len - 1);
                if (cardSpacing > DDZ.cardWidth * 4 / 5)
                    cardSpacing = DDZ.cardWidth * 4 / 5;
            } else {
                // A single card needs no step, which also avoids dividing by len - 1 = 0.
                cardSpacing = 0;
            }
            // Centres the row: 5 cards at step 64 give (800 - 80 - 256) / 2 = 232; 17 cards at
            // step 45 give 0.
            cardsLeft = (DDZ.screenWidth - DDZ.cardWidth - cardSpacing
                    * (len - 1)) / 2;
            for (int i = 0; i < len; i++) {
                int suit = CardRules.suitOf(this.cards[i]);
                int rank = CardRules.rankOf(this.cards[i]);
                int color = CardRules.colorOf(this.cards[i]);
                int y = 0;
                // A chosen card is drawn raised by a fifth of the small card height.
                if (this.chosen[i])
                    y = DDZ.smallCardHeight / 5;
                //旋转坐标系，方便画牌
                g.save();
                g.translate(cardsLeft + cardSpacing * i, cardsTop - y);
                if (suit != 4 && suit != 5) {
                    g.drawBitmap(images.getCardBitmap(0), 0, 0, null);
                    g.drawBitmap(images.getRankMarkBitmap(0),
                            images.getRankMarkRect(rank, color, 0), images
                            .getRankMarkBox(0), null);
                    g.drawBitmap(images.getSuitBitmap(0), images
                                    .getSuitRect(suit, 0), images.getSuitMarkBox(0),
                            null);
                    g.rotate(180f, DDZ.cardWidth / 2, DDZ.cardHeight / 2);
                    g.drawBitmap(images.getRankMarkBitmap(0),
                            images.getRankMarkRect(rank, color, 0), images
                            .getRankMarkBox(0), null);
                    g.drawBitmap(images.getSuitBitmap(0), images
                            .getSuitRect(suit, 0), images.getSuitMarkBox(0), null);
                } else {
                    g.drawBitmap(images.getJokerBitmap(suit, 0), 0, 0, null);
                }
                //恢复坐标系
                g.restore();
                // The hover overlay is drawn after restore, so it uses screen coordinates,
                // matching the card's translated position.
                if(this.hovered[i])
                    g.drawBitmap(images.getHoverBitmap(), cardsLeft + cardSpacing * i, cardsTop - y, null);
            }
        }
    }

    private void drawCount(Canvas g) {
        synchronized (this) {
            // An empty hand draws no badge at all.
            if (cards.length > 0) {
                g.drawBitmap(images.getCardBackBitmap(), countBox.left,
                        countBox.top, null);
                int len = cards.length;
                int x = countBox.left + countBox.width() / 2;
                int y = countBox.top + countBox.height() / 2;
                String digits = "" + len;
                // Digit images are taken to share the size of digit 0's rectangle.
                int nh = images.getNumberRect(0).height();
                int nw = images.getNumberRect(0).width();
                Rect dr = new Rect();
                // The count is drawn one digit image at a time, centred on the card back. For 17, two
                // digits start nw / 2 * 2 to the left of the centre.
                int left = x - nw / 2 * digits.length();
                for (int i = 0; i < digits.length(); i++) {
                    // Each character of the count is parsed back to a digit, which indexes its
                    // image in the number strip.
                    int d = Integer.parseInt(digits.substring(i, i + 1));
                    dr.set(nw * i + left, y - nh / 2, (i + 1) * nw + left,
                            nh / 2 + y);
                    g.drawBitmap(images.getNumberBitmap(), images
                            .getNumberRect(d), dr, null);
                }
            }
        }
    }

    /**
     * Only flags up to the current hand size are reset; slots past it are left as they are.
     */
    private void clearChosen() {
        for (int i = cards.length - 1; i >= 0; i--)
            chosen[i] = false;
        chosenCount = 0;
    }

    public final int getSeat() {
        return seat;
    }

    /**
     * Gathers the chosen cards in hand order and tries to play them, returning the new CardGroup,
     * or null with the hand unchanged when the choice is refused.
     */
    public final CardGroup playCards(CardGroup lastPattern) {
        hints.clear();
        int len = 0;
        for (int j = 0; j < cards.length; j++) {
            if (chosen[j])
                len++;
        }
        int selected[] = new int[len];
        int k = 0;
        for (int i = 0; i < cards.length; i++) {
            if (chosen[i]) {
                selected[k] = cards[i];
                k++;
            }
        }
        CardGroup selectedPattern=null;
        // When classify returns 12 no group is built: the table's hint index becomes 0 and null is
        // returned, leaving the hand and the choices as they are.
        if (CardRules.classify(selected) == 12) {
            engine.setHintIndex(0);
            selectedPattern=null;
        } else {
            selectedPattern = new CardGroup(selected, this.seat);
            // With no pattern to follow, any classified choice is played.
            if (lastPattern == null) {// 如果你上轮出的PASS
                this.lastPattern = selectedPattern;
            } else {
                // When following, the choice must beat the given pattern; otherwise the table's
                // hint index becomes 1 and null is returned.
                if (CardRules.isBetterThan(selectedPattern, lastPattern)) {
                    this.lastPattern = selectedPattern;
                } else {// 打不过上家的牌
                    engine.setHintIndex(1);
                    return null;
                }
            }

            // rest keeps the unchosen cards in their order, e.g. five cards with two chosen leave
            // three.
            int rest[] = new int[cards.length - len];
            int j = 0;
            for (int i = 0; i < cards.length; i++) {
                if (!chosen[i]) {
                    rest[j] = cards[i];
                    j++;
                }
            }
            // The swap is done under the lock so drawCards sees either the whole old hand or the
            // whole new one.
            synchronized (this) {
                this.cards = rest;
            }
            // The flags are reallocated at the new hand's exact length, without the three spare
            // slots.
            chosen = new boolean[cards.length];
            chosenCount = 0;
        }
        return selectedPattern;
    }

    public final void setState(int state) {
        this.state = state;
    }

    /**
     * Draws in layers: current-player frame, avatar, action label and bubble, then either the pass
     * label or the last play, and finally the hand or the count badge.
     */
    public final void draw(Canvas g) {
        int imgIdx = 0;
        // The landlord seat uses image 0 and other seats 1 or 2 by the seat's voice. Image 3 is
        // used while landlordIndex is negative.
        if (GameTable.landlordIndex >= 0) {
            if (GameTable.landlordIndex != this.seat)
                imgIdx = male ? 2 : 1;
        } else {
            imgIdx = 3;
        }
        Rect srcRect = images.getAvatarRect(imgIdx);
        // The current player gets a frame 3 px larger than cardBox on every side, drawn under the
        // avatar.
        if(GameTable.currentPlayer == this.seat){
            // A fresh frame rectangle is built each draw from cardBox.
            Rect hoverRect = new Rect();
            hoverRect.set(cardBox.left - 3, cardBox.top - 3, cardBox.right + 3, cardBox.bottom + 3);
            g.drawBitmap(images.getAvatarBitmap(), images.getAvatarRect(4), hoverRect, null);
        }
        g.drawBitmap(images.getAvatarBitmap(), srcRect, cardBox, null);
        // Action -1 means there is no label. Actions 0 to 3 map to label images 4, 12, 13 and 14.
        if (action >= 0) {
            Rect r2 = null;
            switch (action) {
                case 0:
                    r2 = images.getLabelRect(4);
                    break;
                case 1:
                    r2 = images.getLabelRect(12);
                    break;
                case 2:
                    r2 = images.getLabelRect(13);
                    break;
                case 3:
                    r2 = images.getLabelRect(14);
                    break;
            }
            // Centres the label in the bubble: a 100 px wide bubble and a 60 px label give a 20 px
            // left offset.
            textBox.left = actionBox.left + (actionBox.width() - r2.width()) / 2;
            textBox.top = actionBox.top + (actionBox.height() - r2.height()) / 2;
            textBox.right = textBox.left + r2.width();
            textBox.bottom = textBox.top + r2.height();
            g.drawBitmap(images.getLabelBitmap(), r2, textBox, null);
            g.drawBitmap(images.getBubbleBitmap(), images.getBubbleRect(seat),
                    actionBox, null);
        }
        // The pass label (image 3) shows only while passed is set and no play is stored; otherwise
        // drawPattern runs, which returns at once when there is no play.
        if (passed && lastPattern == null) {
            Rect r = images.getLabelRect(3);
            textBox.left = actionBox.left + (actionBox.width() - r.width()) / 2;
            textBox.top = actionBox.top + (actionBox.height() - r.height()) / 2;
            textBox.right = textBox.left + r.width();
            textBox.bottom = textBox.top + r.height();
            g.drawBitmap(images.getLabelBitmap(), r, textBox, null);
            g.drawBitmap(images.getBubbleBitmap(), images.getBubbleRect(seat),
                    actionBox, null);
        } else {
            drawPattern(g);
        }
        // Only seat 0 shows its cards face up; the others show how many they hold.
        if (this.seat != 0)
            drawCount(g);
        else
            drawCards(g);
    }

    /**
     * Hit-tests a touch against seat 0's cards using the cardsLeft and cardSpacing of the last
     * drawCards call.
     */
    public final void handleTouch(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Touches above the top of the card row are ignored.
        if (y < cardsTop)
            return;
        for (int i = cards.length - 1; i >= 0; i--) {
            // Every card but the last is only cardSpacing wide, because the next card covers the
            // rest of it; the last card is hit over its full width.
            int w = i != cards.length - 1 ? cardSpacing
                    : DDZ.cardWidth;
            // A chosen card is tested at its raised position, matching how drawCards shows it.
            // Hover flags only build up until release, so a swipe marks every card it crosses.
            if(CardRules.inRect(x, y,
                    cardsLeft + cardSpacing * i,
                    cardsTop - (chosen[i] ? DDZ.smallCardHeight / 5 : 0), w, DDZ.cardHeight))
                hovered[i] = true;
        }
        // On ACTION_UP each hovered card has its chosen state flipped, all hover marks
        // are cleared and the chosen count is rebuilt.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The loop covers all of hovered, which keeps its starting length while the hand
            // shrinks; only indexes still inside the hand flip their chosen flag.
            for (int i = 0; i < hovered.length; i++) {
                if (i < cards.length) {
                    if (hovered[i])
                        chosen[i] = !chosen[i];
                }
                hovered[i] = false;
            }
            // The count is rebuilt from the flags rather than adjusted per flip.
            chosenCount = 0;
            for (int j = cards.length - 1; j >= 0; j--) {
                if (chosen[j])
                    chosenCount++;
            }
        }
    }

    /**
     * The neighbours are handed to CardRules by playAfter and selectHint when picking a play.
     */
    public final void setNeighbours(HandPanel left, HandPanel right) {
        this.leftPanel = left;
        this.rightPanel = right;
    }

    /**
     * Appends the given cards to the hand and sorts the result descending; the new array is built
     * and swapped under the panel's lock.
     */
    public final void addCards(int cards[]) {
        synchronized (this) {
            int tmp[] = new int[this.cards.length + cards.length];
            int i;
            for (i = 0; i < this.cards.length; i++)
                tmp[i] = this.cards[i];
            for (int j = 0; j < cards.length; j++)
                tmp[i + j] = cards[j];
            this.cards = tmp;
            CardRules.sortDescending(this.cards);
        }
    }

    @SuppressLint("ParserError")
    public final CardGroup playAfter(CardGroup lastPattern) {
        // The snapshot lets the hand be compared after the CardRules call, which receives the live
        // array.
        int[] copyArray = new int[cards.length];
        for(int i=0; i< cards.length; i++){
            copyArray[i] = cards[i];
        }
        int selected[] = null;
        if(lastPattern == null){
            selected = CardRules.bestPlay(cards, leftPanel, rightPanel);
        }else{
            selected = CardRules.chooseMode(lastPattern, this.cards, this, leftPanel, rightPanel);
        }
        boolean sameFlag = true;
        for(int i=0;i<cards.length;i++){
            if(copyArray[i] != cards[i]){
                sameFlag = false;
                break;
            }
        }
        // A change to the hand during selection is logged with both versions and the pattern being
        // followed.
        if(!sameFlag){
            String str1 = "";
            for(int i=0; i<cards.length; i++){
                str1+=cards[i]+",";
            }
            String str2 = "";
            for(int i=0; i<copyArray.length; i++){
                str2+=copyArray[i]+",";
            }
            LogUtil.log("牌不同了。"+"之前的是："+str1+"之后的是:"+str2+"."+(lastPattern == null ? "自己出的牌" :  "管上家的牌："+lastPattern.toString()));
        }
        // 检测是否有重复的牌
        if(selected != null){
            // Any value appearing twice in the selection is logged with the hand; play goes on
            // regardless.
            boolean found = false;
            for(int i=0; i<selected.length; i++){
                int value = selected[i];
                for(int j=0; j<selected.length; j++){
                    if(j!=i && value == selected[j]){
                        found = true;
                        break;
                    }
                }
            }
            if(found){
                String str1 = "";
                for(int i=0; i<cards.length; i++){
                    str1+=cards[i]+",";
                }
                String str2 = "";
                for(int i=0; i<selected.length; i++){
                    str2+=selected[i]+",";
                }
                LogUtil.log("出的牌有问题了。手牌是："+str1+"出的牌是:"+str2);
            }
        }

        if(selected != null){
            // The group and the removal below both work on a private copy of the selection.
            int[] copySelected = new int[selected.length];
            for(int i=0; i<copySelected.length; i++){
                copySelected[i] = selected[i];
            }
            synchronized (this) {
                // Each selected value blanks one matching card with -1; the break keeps a selected
                // value from removing more than one card.
                for (int i = 0; i < copySelected.length; i++) {
                    for (int j = 0; j < cards.length; j++) {
                        if (cards[j] == copySelected[i]) {
                            cards[j] = -1;
                            break;
                        }
                    }
                }
                // rest is sized hand minus selection, e.g. 17 cards less a play of 3 gives 14, and
                // stays empty when that difference is not positive.
                int rest[] = new int[0];
                if(cards.length - copySelected.length > 0)

                    rest = new int[cards.length - copySelected.length];

                for (int i = 0, k = 0; i < cards.length; i++) {
                    // The k bound keeps copying inside rest if fewer cards were blanked than were
                    // selected.
                    if (cards[i] != -1 && k < rest.length) {
                        rest[k] = cards[i];
                        k++;
                    }
                }
                this.cards = rest;
            }
            // Storing the play as lastPattern is what drawPattern shows for this seat.
            CardGroup selPattern = new CardGroup(copySelected, this.seat);
            this.lastPattern = selPattern;
            return selPattern;
        }else{
            return null;
        }

    }

    /**
     * Returns the hand array itself, not a copy.
     */
    public final int[] getCards() {
        return cards;
    }

    public final int getChosenCount() {
        return chosenCount;
    }

    /**
     * Replaces the current choice with a suggested play and returns true when one was found, even
     * if none of its values matched a card.
     */
    public final boolean selectHint(CardGroup lastPattern) {
        boolean found = false;
        clearChosen();
        int selected[] = null;
        if (lastPattern == null) {// 自己出牌时
            selected = CardRules.bestPlay(cards, leftPanel, rightPanel);
        } else {
            if (hints != null && hints.size() > 0) {
                // Later calls advance before reading and wrap at the end: with three hints the
                // sequence runs 0, 1, 2, 0.
                hintIndex++;
                if (hintIndex >= hints.size())
                    hintIndex = 0;
                selected = hints.get(hintIndex);
            } else {
                // The first call fills hints and starts at index 0; an empty result leaves nothing
                // selected.
                CardRules.collectHints(lastPattern, cards, hints);
                if (hints.size() > 0){
                    hintIndex = 0;
                    selected = hints.get(hintIndex);
                }else{
                    selected = null;
                }
            }
        }
        if (selected != null) {
            chosenCount = 0;
            // Each suggested value marks the first card with that value and counts it.
            for (int i = 0; i < selected.length; i++) {
                for (int j = 0; j < cards.length; j++) {
                    if (cards[j] == selected[i]) {
                        chosen[j] = true;
                        chosenCount++;
                        break;
                    }
                }
            }
            found = true;
        }
        return found;
    }

    public final void setPattern(CardGroup lastPattern) {
        this.lastPattern = lastPattern;
    }

    public final boolean isMale() {
        return male;
    }

    /**
     * Marks the seat as passed and drops its play, hints and choice, so draw shows the pass label.
     */
    public final void pass() {
        hints.clear();
        this.passed = true;
        this.lastPattern = null;
        clearChosen();
    }

}
