/*
 * Holds the static rules for a card game whose cards are codes from 0 to 53, with 52 and 53 as the
 * jokers. rankOf and suitOf turn a code into a rank or a suit, classify names the pattern of a set
 * of cards, and isBetterThan compares two classified groups. collectHints, pickResponse,
 * chooseMode and bestPlay turn a hand into candidate or chosen plays, and each of them first runs
 * a fresh HandAnalyzer over the hand and then reads its lists of singles, pairs, trios, runs and
 * bombs. chooseMode picks a mode number and hands it to pickResponse, and that number sets how
 * freely strong cards may be spent. chooseMode and bestPlay both read the landlord's seat from
 * GameTable.landlordIndex, and shuffle draws from the shared Random.
 */
package com.galroto.landlords;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Vector;

/**
 * Card comparison utilities
 */
public final class CardRules
{
    /**
     * Shared generator read by shuffle. Because it is public and not final, it can be replaced,
     * for example by a seeded Random when a repeatable deal is wanted.
     */
    public static Random random = new Random();

    /**
     * Gives 0 or 1 for a card code. The joker codes 52 and 53 are fixed to 1 and 0, and every
     * other code takes its parity, so code 7 gives 1 and code 10 gives 0.
     */
    public static int colorOf( int card )
    {
        if( card == 52 )
        {
            return 1;
        }
        if( card == 53 )
        {
            return 0;
        }
        return card % 2;
    }

    /**
     * Returns the rank that decides the strength of a group of the given type
     *
     * @param cards
     * @param target
     * @return the deciding rank, or 0 if none was found
     */
    public static int findSameRank( int[] cards, int target )
    {
        // For single, pair, trio, straight, pair run, triple run and bomb, the first card decides.
        // The equal-rank groups share one rank, and runs are expected high to low as isConsecutive
        // also requires. A pair of codes 7 and 6 gives rank 4.
        if( target == 1 || target == 2 || target == 5 || target == 7 || target == 6 || target == 3 || target == 10 )
        {
            return rankOf( cards[0] );
        }
        // Trio with single, trios with kickers, and trio with pair: the first window of three
        // equal ranks wins, wherever the kickers sit. Codes 40, 20, 21, 22 have ranks 13, 8, 8, 8,
        // so the window at 0 fails, the one at 1 matches, and 8 is returned. With several trios,
        // the first one listed is taken.
        if( ( target == 4 || target == 8 ) || target == 13 )
        {
            for( int i = 0; i <= cards.length - 3; i++ )
            {
                if( rankOf( cards[i] ) == rankOf( cards[i + 1] ) && rankOf( cards[i + 1] ) == rankOf( cards[i + 2] ) )
                {
                    return rankOf( cards[i] );
                }
            }
        }
        // Bomb with two singles: a window of four equal ranks is sought. The bound i < length - 3
        // lets the last window end exactly on the final card.
        if( target == 9 )
        {
            for( int i = 0; i < cards.length - 3; i++ )
            {
                if( rankOf( cards[i] ) == rankOf( cards[i + 1] ) && rankOf( cards[i + 1] ) == rankOf( cards[i + 2] ) && rankOf( cards[i + 2] ) == rankOf( cards[i + 3] ) )
                {
                    return rankOf( cards[i] );
                }
            }
        }
        // Any other type, such as the rocket (11) or invalid (12), and any pattern not found fall
        // through to 0. Every rank rankOf can give (3 and up) is above 0.
        return 0;
    }

    /**
     * Collects all playable responses matching a card pattern and rule
     *
     * @param sourceGroup
     * @param cards
     * @param previous
     */
    public static void collectHints( CardGroup sourceGroup, int[] cards, List<int[]> previous )
    {
        // The method returns nothing, so hints reach the caller only through a list the caller
        // passes in; a list made here stays local.
        if( previous == null )
        {
            previous = new ArrayList<int[]>();
        }
        int[] groupCards = sourceGroup.cards;
        // Each candidate's first-card rank must be strictly above groupScore. minCount, the card
        // count of the group to beat, fixes the length of run candidates.
        int groupScore = sourceGroup.groupScore;
        // type is switched on the same type codes that classify returns.
        int groupType = sourceGroup.type;
        int minCount = groupCards.length;

        // A fresh analyzer is made for each call, and analyze must run on this hand before any get
        // or find list is read.
        HandAnalyzer buffer = HandAnalyzer.create();
        buffer.analyze( cards );

        switch( groupType )
        {
            // A bomb beats a bomb only by rank, so just the bombs above groupScore go in.
            // Returning here skips the step after the switch that appends every bomb whatever its
            // rank.
            case 10:
                Vector bombs = buffer.getBombs();
                for( int j = 0; j < bombs.size(); j++ )
                {
                    if( rankOf( ( (int[]) bombs.elementAt( j ) )[0] ) > groupScore )
                    {
                        previous.add( (int[]) bombs.elementAt( j ) );
                    }
                }
                return;
            case 1:
                // Analyzer singles come first. After them comes any hand card whose rank beats the
                // score and is not listed yet, so the second loop never adds a rank twice.
                Vector singles = buffer.getSingles();
                for( int i = 0; i < singles.size(); i++ )
                {
                    if( rankOf( ( (int[]) singles.elementAt( i ) )[0] ) > groupScore )
                    {
                        previous.add( (int[]) singles.elementAt( i ) );
                    }
                }
                // The scan runs from the last index toward the first. The containsRank check also
                // skips ranks that the analyzer singles already cover.
                for( int i = cards.length - 1; i >= 0; i-- )
                {
                    int j = rankOf( cards[i] );
                    if( ( j > groupScore ) && !containsRank( previous, j ) )
                    {
                        previous.add( new int[]{ cards[i] } );
                    }
                }
                break;
            case 2:
                // Natural pairs come first. The findPairs list then adds only ranks not yet
                // offered, so a rank found in both lists is listed once.
                Vector pairs = buffer.getPairs();
                for( int i = 0; i < pairs.size(); i++ )
                {
                    if( rankOf( ( (int[]) pairs.elementAt( i ) )[0] ) > groupScore )
                    {
                        previous.add( (int[]) pairs.elementAt( i ) );
                    }
                }
                Vector pairsAgain = buffer.findPairs();
                for( int i = 0; i < pairsAgain.size(); i++ )
                {
                    int j = rankOf( ( (int[]) pairsAgain.elementAt( i ) )[0] );
                    if( ( j > groupScore ) && !containsRank( previous, j ) )
                    {
                        previous.add( (int[]) pairsAgain.elementAt( i ) );
                    }
                }
                break;
            case 3:
                // Only trios above the score are offered; type 3 takes no kicker.
                Vector pairsAgain2 = buffer.findTriples();
                for( int i = 0; i < pairsAgain2.size(); i++ )
                {
                    if( rankOf( ( (int[]) pairsAgain2.elementAt( i ) )[0] ) > groupScore )
                    {
                        previous.add( (int[]) pairsAgain2.elementAt( i ) );
                    }
                }
                break;
            case 4:
                // A trio with a single needs at least four cards in the hand.
                if( cards.length >= 4 )
                {
                    pairs = buffer.findTriples();
                    Vector tripCards = buffer.getSingles();
                    for( int i = 0; i < pairs.size(); i++ )
                    {
                        int j = rankOf( ( (int[]) pairs.elementAt( i ) )[0] );
                        // k is the kicker code and stays -1 until one is found, as codes are never
                        // negative. The first analyzer single serves every trio. With no singles,
                        // the hand is scanned from the end for the first card of another rank, so
                        // the kicker never comes out of the trio itself.
                        int k = -1;
                        if( tripCards.size() <= 0 )
                        {
                            for( int m = cards.length - 1; m >= 0; m-- )
                            {
                                if( rankOf( cards[m] ) != j )
                                {
                                    k = cards[m];
                                    break;
                                }
                            }
                        }
                        else
                        {
                            k = ( (int[]) tripCards.elementAt( 0 ) )[0];
                        }
                        // A trio is offered only when it beats the score and a kicker was found.
                        if( ( j > groupScore ) && k != -1 )
                        {
                            previous.add( new int[]{ ( (int[]) pairs.elementAt( i ) )[0], ( (int[]) pairs.elementAt( i ) )[1], ( (int[]) pairs.elementAt( i ) )[2], k } );
                        }
                    }
                }
                break;
            case 5:
                // Each straight whose first card beats the score and that is at least minCount
                // long gives every minCount window whose A[k] is above the group's card at
                // minCount - 1. With a group ranked 7 to 3 and A ranked 10 to 4, k runs 6, 5, 4
                // and gives windows ranked 4 to 8, 5 to 9 and 6 to 10.
                Vector straights = buffer.findStraights();
                for( int i = 0; i < straights.size(); i++ )
                {
                    int[] A = (int[]) straights.elementAt( i );
                    int j = rankOf( A[0] );

                    if( j > groupScore && A.length >= minCount )
                    {
                        for( int k = A.length - 1; k >= minCount - 1; k-- )
                        {
                            int m = rankOf( A[k] );
                            if( m > rankOf( groupCards[minCount - 1] ) )
                            {
                                int[] C = new int[minCount];
                                for( int n = 0; n < minCount; n++ )
                                {
                                    // C[0] takes A[k], so each window is stored in the reverse of
                                    // A's order, with the lowest card first when A is high to low.
                                    C[n] = A[( k - n )];
                                }
                                previous.add( C );
                            }
                        }
                    }
                }
                break;
            case 6:
                // Windows start on even indexes so they never split a pair, and k stays below
                // A.length - minCount + 1 so that a whole window fits. With minCount 6 and A
                // ranked 9,9,8,8,7,7,6,6, k takes 0 and 2, giving the 9-to-7 and 8-to-6 pair runs.
                pairs = buffer.findPairRuns();
                for( int i = 0; i < pairs.size(); i++ )
                {
                    int[] A = (int[]) pairs.elementAt( i );
                    int j = rankOf( A[A.length - 1] );
                    if( j > groupScore && A.length >= minCount )
                    {
                        for( int k = 0; k < A.length - minCount + 1; k += 2 )
                        {
                            int m = rankOf( A[k] );
                            if( m > rankOf( groupCards[minCount - 1] ) )
                            {
                                int[] C = new int[minCount];
                                for( int n = 0; n < minCount; n++ )
                                {
                                    C[n] =// find corresponding pair
                                            A[k + n];
                                    // This second increment inside the loop copies both cards of a
                                    // pair on each pass, so n moves two places at a time.
                                    n++;
                                    C[n] = A[k + n];
                                }
                                previous.add( C );
                            }
                        }
                    }
                }
                break;
            case 7:
                // Triple runs follow the pair-run scheme but step by three, and each pass copies
                // three cards, so a window always holds whole trios.
                pairsAgain2 = buffer.findTripleRuns();
                for( int i = 0; i < pairsAgain2.size(); i++ )
                {
                    int[] A = (int[]) pairsAgain2.elementAt( i );
                    int j = rankOf( A[A.length - 1] );
                    if( j > groupScore && A.length >= minCount )
                    {
                        for( int k = 0; k < A.length - minCount + 1; k += 3 )
                        {
                            int m = rankOf( A[k] );
                            if( m > rankOf( groupCards[minCount - 1] ) )
                            {
                                int[] C = new int[minCount];
                                for( int n = 0; n < minCount; n++ )
                                {
                                    C[n] = A[k + n];
                                    n++;
                                    C[n] = A[k + n];
                                    ++n;
                                    C[n] = A[k + n];
                                }
                                previous.add( C );
                            }
                        }
                    }
                }
                break;
            case 8:
                pairsAgain2 = buffer.findTripleRuns();
                // j becomes the number of trio cards. Groups divisible by 4 are trios with one
                // single each (8 cards give 6), and groups divisible by 5 are trios with a pair
                // each (10 cards give 6). A 20-card group meets the 4 test first and gets 15.
                int j = 0;
                for( int i = 0; i < pairsAgain2.size(); i++ )
                {
                    int[] A = (int[]) pairsAgain2.elementAt( i );
                    int m = rankOf( A[A.length - 1] );
                    if( minCount % 4 == 0 )
                    {
                        j = ( minCount / 4 ) * 3;
                    }
                    else if( minCount % 5 == 0 )
                    {
                        j = ( minCount / 5 ) * 3;
                    }
                    if( m > groupScore && A.length >= j )
                    {
                        for( int k = 0; k < A.length - j + 1; k += 3 )
                        {
                            int n = rankOf( A[k] );
                            // A window must start above the group's card at index j - 1; C then
                            // takes j trio cards, three per pass.
                            if( n > rankOf( groupCards[j - 1] ) )
                            {
                                int[] C = new int[j];

                                for( int p = 0; p < j; p++ )
                                {
                                    C[p] = A[k + p];
                                    p++;
                                    C[p] = A[k + p];
                                    ++p;
                                    C[p] = A[k + p];
                                }

                                if( minCount % 4 == 0 )
                                {
                                    // ns singles are needed, and the first ns analyzer singles
                                    // follow the trio cards in D. Without enough singles, the trio
                                    // cards alone are offered, which is a set shorter than the
                                    // group.
                                    int ns = minCount / 4;
                                    singles = buffer.getSingles();
                                    int[] D = new int[j + ns];

                                    if( singles.size() >= ns )/*enough singles*/
                                    {
                                        for( int s = 0; s < j + ns; s++ )
                                        {
                                            if( s < j )
                                            {
                                                D[s] = C[s];
                                            }
                                            else
                                            {
                                                D[s] = ( (int[]) singles.elementAt( s - j ) )[0];
                                            }
                                        }
                                        previous.add( D );
                                    }
                                    else
                                    {
                                        previous.add( C );
                                    }
                                }
                                else if( minCount % 5 == 0 )
                                {
                                    // One pair per trio, of a rank not among the trios; without
                                    // enough such pairs, the trio cards alone are offered.
                                    int ns = minCount / 5;
                                    pairs = buffer.getPairs();
                                    Vector kickers = new Vector();
                                    for( int q = 0; q < pairs.size(); q++ )
                                    {
                                        if( !containsRankOf( C, ( (int[]) pairs.elementAt( q ) )[0] ) )
                                        {
                                            kickers.add( pairs.elementAt( q ) );
                                        }
                                    }
                                    int[] D = new int[j + ( ns * 2 )];
                                    if( kickers.size() >= ns )// enough pairs
                                    {
                                        for( int s = 0; s < j + ns * 2; s++ )
                                        {
                                            if( s < j )
                                            {
                                                D[s] = C[s];
                                            }
                                            else
                                            {
                                                // Each kicker pair fills two slots: (s - j) / 2
                                                // picks the pair and the extra s++ moves to its
                                                // second card. With j = 6, slots 6 and 7 take pair
                                                // 0, and slots 8 and 9 take pair 1.
                                                D[s] = ( (int[]) kickers.elementAt( ( s - j ) / 2 ) )[0];
                                                s++;
                                                D[s] = ( (int[]) kickers.elementAt( ( s - j ) / 2 ) )[1];
                                            }
                                        }
                                        previous.add( D );
                                    }
                                    else
                                    {
                                        previous.add( C );
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            // A bomb with two singles has no hints of its own; only the bombs appended after the
            // switch are offered.
            case 9:
                break;
            case 13:
                if( cards.length >= 5 )
                {
                    // Trio with a pair: the kicker comes from the analyzer's pairs, or from
                    // findPairs when the analyzer has none. Either way, the first pair whose rank
                    // differs from the trio's is taken.
                    pairs = buffer.findTriples();
                    Vector triples = buffer.getPairs();
                    for( int i = 0; i < pairs.size(); i++ )
                    {
                        j = rankOf( ( (int[]) pairs.elementAt( i ) )[0] );
                        // -1 marks a missing pair, as card codes are never negative.
                        int[] A = { -1, -1 };
                        if( triples.size() <= 0 )// find a pair instead
                        {
                            triples = buffer.findPairs();
                            for( int k = 0; k < triples.size(); k++ )
                            {
                                if( rankOf( ( (int[]) triples.elementAt( k ) )[0] ) != j )
                                {
                                    A = (int[]) triples.elementAt( k );
                                    break;
                                }
                            }
                        }
                        else
                        {
                            for( int k = 0; k < triples.size(); k++ )
                            {
                                if( rankOf( ( (int[]) triples.elementAt( k ) )[0] ) != j )
                                {
                                    A = (int[]) triples.elementAt( k );
                                    break;
                                }
                            }
                        }

                        // A trio is offered only when it beats the score and A was replaced by a
                        // real pair.
                        if( ( j > groupScore ) && A[0] != -1 )
                        {
                            previous.add( new int[]{ ( (int[]) pairs.elementAt( i ) )[0], ( (int[]) pairs.elementAt( i ) )[1], ( (int[]) pairs.elementAt( i ) )[2], A[0], A[1] } );
                        }
                    }
                }
                break;
            // Nothing beats a rocket, so there are no hints, and returning skips the bomb step.
            case 11:
                return;
        }
        if( groupType != 10 )
        {
            // Every bomb is appended whatever its rank, since isBetterThan lets a type-10 group
            // beat any type other than 10 and 11.
            Vector bombs = buffer.getBombs();
            for( int i = 0; i < bombs.size(); i++ )
            {
                previous.add( (int[]) bombs.elementAt( i ) );// add a rocket or bomb if the player has one
            }
        }
    }

    /**
     * Each position i is swapped with a random index from 0 to i (Fisher-Yates), so every order
     * is equally likely.
     */
    public static void shuffle( int[] c )
    {
        int arrayLength = c.length;
        for( int i = 0; i < arrayLength; i++ )
        {
            // The bound i + 1 includes i itself, so a card may stay where it is. With i alone, the
            // first pass would throw, because nextInt needs a positive bound.
            int b = random.nextInt( i + 1 );
            int t = c[i];
            c[i] = c[b];
            c[b] = t;
        }
    }

    /**
     * Whether the point is inside the given rectangle
     *
     * @param x X coordinate
     * @param y Y coordinate
     * @param rx Rectangle left position
     * @param ry Rectangle top position
     * @param rw Rectangle width
     * @param rh Rectangle height
     * @return Whether it lies within the rectangle
     */
    public static boolean inRect( int x, int y, int rx, int ry, int rw, int rh )
    {
        // Both edges count as inside, so with rx 10 and rw 5 every x from 10 to 15 passes.
        return x >= rx && x <= rx + rw && y >= ry && y <= ry + rh;
    }

    /**
     * Whether all four cards are present with the given number
     *
     * @param rank
     * @param cards
     * @return Whether all four cards are present with the given number
     */
    private static boolean hasFourOfRank( int rank, int[] cards )//check if four of given card are in array
    {
        int countFours = 0;
        for( int i = 0; i < cards.length; i++ )
        {
            if( rank == rankOf( cards[i] ) )
            {
                countFours++;
            }
        }
        // Only a count of exactly four gives true; any other count, a higher one included, gives
        // false.
        if( countFours == 4 )
        {
            return true;
        }
        return false;
    }

    /**
     * Returns whether the first card set is larger than the second card set
     *
     * @param sourceGroup
     * @param sourceGroup2
     * @return Whether the first card set is larger than the second card set
     */
    public static boolean isBetterThan( CardGroup sourceGroup, CardGroup sourceGroup2 )
    {
        // Same type: the first group wins only with the same card count and a strictly higher
        // score. Equal scores give false, and so do different lengths, so a five-card straight
        // never beats a six-card one.
        if( sourceGroup.type == sourceGroup2.type )
        {
            if( sourceGroup.cards.length == sourceGroup2.cards.length )
            {
                if( sourceGroup.groupScore > sourceGroup2.groupScore )
                {
                    return true;
                }
            }
            return false;
        }

        // Different types: a rocket (11) beats everything, then a bomb (10) beats the rest. Any
        // other mix of types gives false, so a trio cannot answer a pair.
        if( sourceGroup.type == 11 )
        {
            return true;
        }
        if( sourceGroup2.type == 11 )
        {
            return false;
        }
        if( sourceGroup.type == 10 )
        {
            return true;
        }
        if( sourceGroup2.type == 10 )
        {
            return false;
        }
        return false;
    }

    /**
     * Returns whether a card in an array exists with the specified number
     *
     * @param cardsList
     * @param rank
     * @return Whether there is a card in the set with the specified number
     */
    private static boolean containsRank( List<int[]> cardsList, int rank )
    {
        // Only the first card of each entry is checked, which is enough for entries whose cards
        // share one rank; for a straight, only its first card's rank counts.
        boolean contains = false;
        for( int i = 0; i < cardsList.size(); i++ )
        {
            if( rankOf( cardsList.get( i )[0] ) == rank )
            {
                contains = true;
                break;
            }
        }
        return contains;
    }

    /**
     * Picks cards from the hand that beat the given group; the type sets how freely strong cards may be used
     *
     * @param sourceGroup
     * @param cards
     * @param type
     * @return the cards to play, or null to pass
     */
    private static int[] pickResponse( CardGroup sourceGroup, int[] cards, int type )
    {
        // Modes as the cases below use them. 0 passes at once. 1 passes against types 3, 4, 5, 6,
        // 8, 9, 10 and 13, and refuses to spend ranks 14 and up on singles and pairs. 2 holds back
        // ranks above 14 when the score is under 10. 4 and up may use the find lists. 3 and up may
        // bomb. 5 lets a single be answered with the last analyzer single.
        int[] response = null;

        if( type == 0 )// pass
        {
            return null;
        }
        // Any exception thrown while building a play is printed and ends in the null after the
        // catch, so a failure reads as a pass.
        try
        {
            int[] groupCards = sourceGroup.cards;
            int groupScore = sourceGroup.groupScore;
            int groupType = sourceGroup.type;
            int minCount = groupCards.length;

            HandAnalyzer handPanels = HandAnalyzer.create();
            handPanels.analyze( cards );
            Vector panelsVec;
            int mTurn = type;

            switch( groupType )
            {
                case 1:
                    panelsVec = handPanels.getSingles();
                    int numSingles = panelsVec.size();
                    // In mode 5 against a single below 15, the last analyzer single is played if
                    // it beats the score, before the usual search runs.
                    if( mTurn == 5 && groupScore < 15 )
                    {
                        if( numSingles > 0 && rankOf( ( (int[]) panelsVec.elementAt( numSingles - 1 ) )[0] ) > groupScore )
                        {
                            return new int[]{ ( (int[]) panelsVec.elementAt( numSingles - 1 ) )[0] };// last single
                        }
                    }
                    // The first analyzer single that beats the score decides, and later singles
                    // are never tried. Mode 1 passes if its rank is 14 or more, and mode 2 passes
                    // if the score is under 10 and the rank is above 14. With groupScore 8 in mode
                    // 2, a first beating single of rank 15 gives null.
                    for( int m = 0; m < numSingles; m++ )
                    {
                        response = (int[]) panelsVec.elementAt( m );
                        int rank = CardRules.rankOf( response[0] );
                        if( rank > groupScore )
                        {
                            if( mTurn == 1 )
                            {
                                if( rank >= 14 )
                                {
                                    return null;
                                }
                            }
                            if( mTurn == 2 )
                            {
                                if( groupScore < 10 )
                                {
                                    if( rank > 14 )
                                    {
                                        response = null;//if score from last player is less than a 10, never use a 2 or joker
                                    }
                                }
                            }
                            return response;
                        }
                    }
                    if( mTurn > 1 )
                    {
                        // With no fitting single, mode 2 and up take a card from the hand itself.
                        // index skips two places when both jokers are held and four more when all
                        // four twos are held, so holding both lands it on position 6. That card is
                        // used only if another card follows it and it beats the score.
                        int index = 0;
                        if( handPanels.getJokers() == 2 )
                        {
                            index = 2;
                        }
                        if( handPanels.getTwos() == 4 )
                        {
                            index = index + 4;// skip the jokers and twos at the top of the hand
                        }
                        if( index < cards.length - 1 && rankOf( cards[index] ) > groupScore )
                        {
                            return new int[]{ cards[index] };
                        }
                        // Last resort with two or more singles: the card at position 2 when all
                        // four twos are held and the score is under 15, otherwise the card at
                        // position 1 when both jokers are held.
                        if( numSingles >= 2 )
                        {
                            if( handPanels.getTwos() == 4 && groupScore < 15 )
                            {
                                return new int[]{ cards[2] };
                            }
                            if( handPanels.getJokers() == 2 )
                            {
                                return new int[]{ cards[1] };
                            }
                        }
                    }
                    break;
                case 2:
                    Vector panelsVec2 = handPanels.getPairs();
                    int numPanelsPairs = panelsVec2.size();
                    for( int i = 0; i < numPanelsPairs; i++ )
                    {
                        response = (int[]) panelsVec2.elementAt( i );
                        int rank = rankOf( response[0] );
                        if( rank > groupScore )
                        {
                            if( mTurn == 1 )
                            {
                                if( rank >= 14 )
                                {
                                    return null;
                                }
                            }
                            if( mTurn == 2 )
                            {
                                if( groupScore < 10 )
                                {
                                    if( rank > 14 )
                                    {
                                        response = null;
                                    }
                                }
                            }
                            return response;
                        }
                    }
                    // From mode 4 up, findPairs pairs are tried as well. Any rank held four times
                    // is skipped, so a bomb is never spent as a pair.
                    if( mTurn > 3 )
                    {
                        Vector panelsPairs2 = handPanels.findPairs();
                        int size = panelsPairs2.size();
                        for( int i = 0; i < size; i++ )
                        {
                            response = (int[]) panelsPairs2.elementAt( i );
                            int rank = rankOf( response[0] );
                            if( rank > groupScore )
                            {
                                if( !hasFourOfRank( rank, cards ) )
                                {
                                    return response;
                                }
                            }
                        }
                    }
                    break;
                case 3:
                    // Trios are answered only from mode 2 up: first from the analyzer's trios,
                    // then from triple runs.
                    if( mTurn > 1 )
                    {
                        Vector triples = handPanels.getTriples();
                        int size = triples.size();
                        for( int i = 0; i < size; i++ )
                        {
                            int m = rankOf( ( (int[]) triples.elementAt( i ) )[0] );
                            if( m > groupScore )
                            {
                                if( mTurn == 2 )
                                {
                                    if( groupScore < 10 )
                                    {
                                        if( m > 14 )
                                        {
                                            return null;
                                        }
                                    }
                                }
                                return new int[]{ ( (int[]) triples.elementAt( i ) )[0], ( (int[]) triples.elementAt( i ) )[1], ( (int[]) triples.elementAt( i ) )[2] };
                            }
                        }
                        Vector tripleRuns = handPanels.getTripleRuns();
                        int size2 = tripleRuns.size();
                        for( int i = 0; i < size2; i++ )
                        {
                            int[] A = (int[]) tripleRuns.elementAt( i );
                            // k walks down from the run's last card in steps of three, and the
                            // trio ending at k is taken. In a run ranked 9,9,9,8,8,8 against score
                            // 7, k = 5 gives the 8s. With a six-card run, k takes 5 and then 2, so
                            // k - 2 stays in range.
                            for( int k = A.length - 1; k >= 0; k -= 3 )
                            {
                                int m = rankOf( A[k] );
                                if( m > groupScore )
                                {
                                    response = new int[3];
                                    response[0] = A[k];
                                    response[1] = A[k - 1];
                                    response[2] = A[k - 2];
                                    return response;
                                }
                            }
                        }
                    }
                    break;
                case 4:
                    if( mTurn == 1 )
                    {
                        return null;
                    }
                    if( cards.length >= 4 )//only proceed if array has one trip and one extra card
                    {
                        boolean foundGroup = false;
                        response = new int[4];

                        panelsVec = handPanels.getTriples();
                        int size = panelsVec.size();
                        for( int i = 0; i < size; i++ )
                        {
                            int[] triples = (int[]) panelsVec.elementAt( i );
                            int m = rankOf( triples[0] );
                            if( m > groupScore )
                            {
                                if( mTurn == 2 )
                                {
                                    if( groupScore < 10 )
                                    {
                                        if( m > 14 )
                                        {
                                            return null;
                                        }
                                    }
                                }
                                for( int j = 0; j < triples.length; j++ )
                                {
                                    response[j] = triples[j];
                                }
                                foundGroup = true;
                                break;
                            }
                        }

                        // No single trio beat the score, so triple runs are searched. The break
                        // leaves only the inner loop, so a later run with a beating trio replaces
                        // an earlier choice.
                        if( !foundGroup )
                        {
                            panelsVec = handPanels.getTripleRuns();
                            size = panelsVec.size();
                            for( int i = 0; i < size; i++ )
                            {
                                int[] triples = (int[]) panelsVec.elementAt( i );
                                for( int k = triples.length - 1; k >= 0; k -= 3 )
                                {
                                    int m = rankOf( triples[k] );
                                    if( m > groupScore )
                                    {
                                        response[0] = triples[k - 2];
                                        response[1] = triples[k - 1];
                                        response[2] = triples[k];
                                        foundGroup = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if( foundGroup )
                        {
                            // The kicker is chosen in this order: the first analyzer single; else
                            // the first card of a straight of six or more, where the last such
                            // straight listed wins; else the hand's last card, if its rank is not
                            // held four times and differs from the trio's. The slot stays -1 when
                            // none of these applies.
                            response[3] = -1;
                            panelsVec = handPanels.getSingles();
                            if( panelsVec.size() > 0 )
                            {
                                response[3] = ( (int[]) panelsVec.elementAt( 0 ) )[0];
                            }
                            else
                            {
                                panelsVec = handPanels.getStraights();
                                int size2 = panelsVec.size();
                                for( int i = 0; i < size2; i++ )
                                {
                                    int[] A = (int[]) panelsVec.elementAt( i );
                                    if( A.length >= 6 )
                                    {
                                        response[3] = A[0];
                                    }
                                }
                            }
                            if( response[3] == -1 )
                            {
                                if( !hasFourOfRank( rankOf( cards[cards.length - 1] ), cards ) )
                                {
                                    if( rankOf( cards[cards.length - 1] ) != rankOf( response[0] ) )//don't split a trio
                                    {
                                        response[3] = cards[cards.length - 1];
                                    }
                                }
                            }
                            if( response[3] != -1 )
                            {
                                // sortDescending orders by code, and so by rank, so the trio and
                                // its kicker come back high to low.
                                sortDescending( response );//was able to find a valid single kicker
                                return response;
                            }
                        }
                    }
                    break;
                case 5:
                    if( mTurn == 1 )
                    {
                        return null;
                    }
                    panelsVec = handPanels.getStraights();
                    int size = panelsVec.size();
                    for( int i = 0; i < size; i++ )
                    {
                        response = (int[]) panelsVec.elementAt( i );
                        // A straight is usable when its first card beats the score, and a straight
                        // of exactly minCount cards is returned as it is.
                        if( groupScore < rankOf( response[0] ) )
                        {
                            if( response.length == minCount )
                            {
                                return response;
                            }
                            else if( response.length > minCount )
                            {
                                // With three or more spare cards, only mode 4 and up trim.
                                // startIndex ends on the last card, counted from the top, that
                                // still beats the score, then is pulled back so minCount cards
                                // fit. With minCount 5, a straight ranked 12 to 5 and score 7, the
                                // loop stops at rank 7 with startIndex 4, which is pulled back to
                                // 3, giving ranks 9 to 5.
                                if( response.length - minCount >= 3 )
                                {
                                    if( mTurn > 3 )
                                    {
                                        int startIndex = 0;
                                        for( int k = 0; k < response.length && groupScore < rankOf( response[k] ); k++ )
                                        {
                                            startIndex = k;
                                        }

                                        if( startIndex + minCount > response.length )
                                        {
                                            startIndex = response.length - minCount;
                                        }

                                        int k = 0;
                                        int[] C = new int[minCount];
                                        for( int m = startIndex; m < response.length; m++ )
                                        {
                                            if( k < minCount )
                                            {
                                                C[k++] = response[m];
                                            }
                                        }
                                        return C;
                                    }
                                    // This break leaves the straight loop, so no later straight is
                                    // tried. Below mode 4 the fallback also skips, and control
                                    // reaches the bomb step.
                                    break;
                                }
                                // With one or two spare cards, the start moves down as far as the
                                // score still allows, so the weakest winning window is played.
                                // With minCount 5, a straight ranked 11 to 5 and score 8,
                                // response[2] has rank 9, so the window ranked 9 to 5 is returned.
                                int startIndex = 0;
                                if( ( response.length - minCount ) == 1 )
                                {
                                    if( groupScore < rankOf( response[1] ) )
                                    {
                                        startIndex = 1;
                                    }
                                }
                                else if( response.length - minCount == 2 )
                                {
                                    if( groupScore < rankOf( response[2] ) )
                                    {
                                        startIndex = 2;
                                    }
                                    else if( groupScore < rankOf( response[1] ) )
                                    {
                                        startIndex = 1;
                                    }
                                }
                                int[] C = new int[minCount];
                                int k = 0;
                                for( int m = startIndex; m < response.length; m++ )
                                {
                                    if( k < minCount )
                                    {
                                        C[k++] = response[m];
                                    }
                                }
                                return C;
                            }
                        }
                    }
                    // From mode 4 up, the same selection is repeated over findStraights when no
                    // analyzer straight fitted.
                    if( mTurn > 3 )
                    {
                        Vector straights2 = handPanels.findStraights();
                        size = straights2.size();
                        for( int i = 0; i < size; i++ )
                        {
                            response = (int[]) straights2.elementAt( i );
                            if( groupScore < rankOf( response[0] ) )
                            {
                                if( response.length == minCount )
                                {
                                    return response;
                                }
                                else if( response.length > minCount )
                                {
                                    if( response.length - minCount >= 3 )
                                    {
                                        if( mTurn > 3 )
                                        {
                                            int startIndex = 0;
                                            for( int k = 0; k < response.length && groupScore < rankOf( response[k] ); k++ )
                                            {
                                                startIndex = k;
                                            }
                                            if( startIndex + minCount > response.length )
                                            {
                                                startIndex = response.length - minCount;
                                            }

                                            int[] C = new int[minCount];
                                            int k = 0;
                                            for( int m = startIndex; m < response.length; m++ )
                                            {
                                                if( k < minCount )
                                                {
                                                    C[k++] = response[m];
                                                }
                                            }
                                            return C;
                                        }
                                        break;
                                    }
                                    int startIndex = 0;
                                    if( ( response.length - minCount ) == 1 )
                                    {
                                        if( groupScore < rankOf( response[1] ) )
                                        {
                                            startIndex = 1;
                                        }
                                    }
                                    else if( response.length - minCount == 2 )
                                    {
                                        if( groupScore < rankOf( response[2] ) )
                                        {
                                            startIndex = 2;
                                        }
                                        else if( groupScore < rankOf( response[1] ) )
                                        {
                                            startIndex = 1;
                                        }
                                    }
                                    int[] C = new int[minCount];
                                    int k = 0;
                                    for( int m = startIndex; m < response.length; m++ )
                                    {
                                        if( k < minCount )
                                        {
                                            C[k++] = response[m];
                                        }
                                    }
                                    return C;
                                }
                            }
                        }
                    }
                    break;
                case 6:
                    if( mTurn == 1 )
                    {
                        return null;
                    }
                    // Pair runs are tried from the last one listed to the first. A run must be at
                    // least minCount long and have a first card above the score.
                    panelsVec = handPanels.getPairRuns();
                    for( int m = panelsVec.size() - 1; m >= 0; m-- )
                    {
                        response = (int[]) panelsVec.elementAt( m );
                        if( response.length >= minCount && groupScore < rankOf( response[0] ) )
                        {
                            if( response.length == minCount )
                            {
                                return response;
                            }
                            else
                            {
                                // startIndex is the pair that holds the lowest card still beating
                                // the score, clamped so that minCount cards fit. With minCount 6,
                                // a run ranked 10,10,9,9,8,8,7,7 and score 8, the scan from the
                                // end first passes at index 3. startIndex becomes 1, and the cards
                                // ranked 9,9,8,8,7,7 are returned.
                                int startIndex = 0;
                                for( int k = response.length - 1; k >= 0; k-- )
                                {
                                    if( groupScore < rankOf( response[k] ) )
                                    {
                                        startIndex = k / 2;
                                        break;
                                    }
                                }
                                int resLength = response.length / 2;
                                int minLen = minCount / 2;
                                if( startIndex + minLen > resLength )
                                {
                                    startIndex = resLength - minLen;
                                }

                                int[] C = new int[minCount];
                                int k = 0;
                                for( int n = startIndex * 2; n < response.length; n++ )
                                {
                                    if( k < minCount )
                                    {
                                        C[k++] = response[n];
                                    }
                                }
                                return C;
                            }
                        }
                    }
                    if( mTurn > 3 )
                    {
                        Vector tripcards = handPanels.getPairRuns();
                        for( int m = tripcards.size() - 1; m >= 0; m-- )
                        {
                            int[] A = (int[]) tripcards.elementAt( m );
                            if( !( A.length < minCount * 1.5 ) )
                            {
                                if( A[0] > groupScore )
                                {
                                    for( int k = A.length - 1; k >= 0; k -= 3 )
                                    {
                                        int n = rankOf( A[k] );
                                        if( n > groupScore )
                                        {
                                            if( ( minCount - k ) == minCount * 1.5 )
                                            {
                                                response = new int[minCount];
                                                for( int p = 0; p < response.length; p += 2 )
                                                {
                                                    response[p] = A[( p * 3 ) + k];
                                                    response[p + 1] = A[( p * 3 ) + k + 1];
                                                }
                                                return response;
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                    break;
                case 7:
                    // Triple runs have no mode check. A long enough run whose first card beats the
                    // score is cut to its first minCount cards.
                    panelsVec = handPanels.getTripleRuns();
                    for( int m = panelsVec.size() - 1; m >= 0; m-- )
                    {
                        response = (int[]) panelsVec.elementAt( m );
                        if( minCount <= response.length && groupScore < rankOf( response[0] ) )
                        {
                            if( minCount == response.length )
                            {
                                return response;
                            }
                            else
                            {
                                int[] C = new int[minCount];
                                for( int k = 0; k < minCount; k++ )
                                {
                                    C[k] = response[k];
                                }
                                return C;
                            }
                        }
                    }
                    break;
                case 8:
                    if( mTurn == 1 )
                    {
                        return null;
                    }
                    // Slots hold -1 until filled, as card codes are never negative, and
                    // containsUnfilled below turns down a play with a slot still -1.
                    response = new int[minCount];
                    Arrays.fill( response, -1 );

                    // Trios with singles: numRunsToCheck trios are copied from the start of the
                    // first run, counting from the last listed, that has that many trios and beats
                    // the score. The singles then fill the slots after them.
                    if( minCount % 4 == 0 )
                    {
                        int numRunsToCheck = minCount / 4;
                        panelsVec = handPanels.getTripleRuns();
                        int tripCardsSize = panelsVec.size();
                        boolean foundRuns = false;
                        for( int k = tripCardsSize - 1; k >= 0; k-- )
                        {
                            int[] A = (int[]) panelsVec.elementAt( k );
                            if( numRunsToCheck <= A.length / 3 )
                            {
                                if( groupScore < rankOf( A[0] ) )
                                {
                                    if( numRunsToCheck <= A.length / 3 )
                                    {
                                        for( int m = 0; m < numRunsToCheck * 3; m++ )
                                        {
                                            response[m] = A[m];
                                        }
                                        foundRuns = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if( foundRuns )
                        {
                            panelsVec = handPanels.getSingles();
                            if( panelsVec.size() >= numRunsToCheck )
                            {
                                for( int k = 0; k < numRunsToCheck; k++ )
                                {
                                    response[numRunsToCheck * 3 + k] = ( (int[]) panelsVec.elementAt( k ) )[0];
                                }
                            }
                            else
                            {
                                // With too few analyzer singles, each slot takes the hand card
                                // nearest the end whose rank is not yet in response and is not
                                // held four times. Each pick is written before the next slot is
                                // filled, so no rank is used twice.
                                for( int k = 0; k < numRunsToCheck; k++ )
                                {
                                    for( int m = cards.length - 1; m >= 0; m-- )
                                    {
                                        if( !containsRankOf( response, cards[m] ) && !hasFourOfRank( rankOf( cards[m] ), cards ) )
                                        {
                                            response[numRunsToCheck * 3 + k] = cards[m];
                                            break;
                                        }
                                    }
                                }
                            }
                            // A slot still at -1 means a kicker was missing. Nothing is returned
                            // here, and control goes on to the bomb step.
                            if( !containsUnfilled( response ) )
                            {
                                sortDescending( response );
                                return response;
                            }
                        }
                    }
                    else if( minCount % 5 == 0 )// triples with pairs
                    {
                        int numRunsToCheck = minCount / 5;
                        panelsVec = handPanels.getTripleRuns();
                        int tripCardsSize = panelsVec.size();
                        boolean foundRuns = false;
                        for( int k = tripCardsSize - 1; k >= 0; k-- )
                        {
                            int[] A = (int[]) panelsVec.elementAt( k );
                            if( numRunsToCheck <= A.length / 3 && groupScore < rankOf( A[0] ) )
                            {
                                if( numRunsToCheck <= A.length / 3 )
                                {
                                    for( int m = 0; m < numRunsToCheck * 3; m++ )
                                    {
                                        response[m] = A[m];
                                    }
                                    foundRuns = true;
                                    break;
                                }
                            }
                        }
                        if( foundRuns )
                        {
                            panelsVec = handPanels.getPairs();
                            // The analyzer's pairs are used only when there are more of them than
                            // trios. From mode 4 up, findPairs is the fallback.
                            if( panelsVec.size() > numRunsToCheck )
                            {
                                for( int p = 0; p < numRunsToCheck; p++ )
                                {
                                    int[] C = (int[]) panelsVec.elementAt( p );
                                    response[numRunsToCheck * 3 + p * 2] = C[0];
                                    response[numRunsToCheck * 3 + p * 2 + 1] = C[1];
                                }
                            }
                            else if( mTurn > 3 )
                            {
                                panelsVec = handPanels.findPairs();
                                int pairSize = panelsVec.size();
                                if( pairSize < numRunsToCheck )
                                {
                                    // This break leaves the switch, so with too few pairs only the
                                    // bomb step remains.
                                    break;
                                }
                                // Each chosen pair is written into response before the next p, so
                                // containsRankOf keeps every kicker slot off the trio ranks and
                                // off pairs already taken.
                                for( int p = 0; p < numRunsToCheck; p++ )
                                {
                                    for( int k = 0; k < pairSize; k++ )
                                    {
                                        int[] pair = (int[]) panelsVec.elementAt( k );
                                        if( !containsRankOf( response, pair[0] ) )//not already a kicker
                                        {
                                            response[numRunsToCheck * 3 + p * 2] = pair[0];
                                            response[numRunsToCheck * 3 + p * 2 + 1] = pair[1];
                                            break;
                                        }
                                    }
                                }
                            }
                            if( !containsUnfilled( response ) )
                            {
                                sortDescending( response );
                                return response;
                            }
                        }
                    }
                    break;
                case 9:
                    // A bomb with two singles is played only from mode 4 up.
                    if( mTurn < 4 )
                    {
                        return null;
                    }
                    response = new int[6];

                    panelsVec = handPanels.getBombs();//4of a kind
                    int bombSize = panelsVec.size();
                    int[] C = null;
                    if( bombSize > 0 )
                    {
                        for( int k = 0; k < bombSize; k++ )
                        {
                            if( groupScore < rankOf( ( (int[]) panelsVec.elementAt( k ) )[0] ) )
                            {
                                C = (int[]) panelsVec.elementAt( k );
                                break;
                            }
                        }
                    }
                    else
                    {
                        C = null;
                    }

                    // Only a four-card group is used, with the first two analyzer singles as
                    // kickers. With fewer singles, control falls to the bomb step.
                    if( C != null && C.length == 4 )
                    {
                        for( int k = 0; k < C.length; k++ )
                        {
                            response[k] = C[k];
                        }
                        if( handPanels.getSingles().size() >= 2 )
                        {
                            response[4] = ( (int[]) handPanels.getSingles().elementAt( 0 ) )[0];
                            response[5] = ( (int[]) handPanels.getSingles().elementAt( 1 ) )[0];
                            return response;
                        }
                    }
                    break;
                case 10:
                    // Against a bomb, from mode 2 up, the first listed bomb of higher rank is
                    // played.
                    if( mTurn == 1 )
                    {
                        return null;
                    }
                    Vector bombCards = handPanels.getBombs();
                    bombSize = bombCards.size();
                    if( bombSize > 0 )
                    {
                        for( int k = 0; k < bombSize; k++ )
                        {
                            response = (int[]) bombCards.elementAt( k );
                            if( groupScore < rankOf( response[0] ) )
                            {
                                return response;
                            }
                        }
                    }
                    break;
                case 13:
                    if( mTurn == 1 )
                    {
                        return null;
                    }
                    // The trio is found as for a trio with a single. The kicker is the analyzer's
                    // first pair. From mode 4 up, the fallback is the first findPairs pair, which
                    // needs more than one pair to exist, and a pair matching the trio's rank makes
                    // the whole call pass.
                    boolean foundGroup = false;
                    response = new int[5];
                    // -1 marks a missing kicker pair, as card codes are never negative.
                    response[3] = -1;

                    panelsVec = handPanels.getTriples();
                    size = panelsVec.size();
                    for( int i = 0; i < size; i++ )
                    {
                        int[] triples = (int[]) panelsVec.elementAt( i );
                        int m = rankOf( triples[0] );
                        if( m > groupScore )
                        {
                            if( mTurn == 2 )
                            {
                                if( groupScore < 10 )
                                {
                                    if( m > 14 )
                                    {
                                        return null;
                                    }
                                }
                            }
                            for( int k = 0; k < triples.length; k++ )
                            {
                                response[k] = triples[k];
                            }
                            foundGroup = true;
                            break;
                        }
                    }

                    if( !foundGroup )
                    {
                        panelsVec = handPanels.getTripleRuns();
                        size = panelsVec.size();
                        for( int i = 0; i < size; i++ )
                        {
                            int[] triples = (int[]) panelsVec.elementAt( i );
                            for( int k = triples.length - 1; k >= 0; k -= 3 )
                            {
                                int m = rankOf( triples[k] );
                                if( m > groupScore )
                                {
                                    response[0] = triples[k - 2];
                                    response[1] = triples[k - 1];
                                    response[2] = triples[k];
                                    foundGroup = true;
                                    break;
                                }
                            }
                        }
                    }
                    if( foundGroup )
                    {
                        panelsVec = handPanels.getPairs();
                        if( panelsVec.size() > 0 )
                        {
                            int[] A = (int[]) panelsVec.elementAt( 0 );
                            response[3] = A[0];
                            response[4] = A[1];
                        }
                        if( response[3] == -1 )// take the first pair found in the hand
                        {
                            if( mTurn > 3 )
                            {
                                panelsVec = handPanels.findPairs();
                                if( panelsVec.size() > 1 )
                                {
                                    int[] A = (int[]) panelsVec.elementAt( 0 );
                                    if( rankOf( A[0] ) != rankOf( response[0] ) )//don't split a trio
                                    {
                                        response[3] = A[0];
                                        response[4] = A[1];
                                    }
                                    else
                                    {
                                        return null;
                                    }
                                }
                            }
                        }
                        if( response[3] != -1 )
                        {
                            sortDescending( response );
                            return response;
                        }
                    }
                    break;
                case 11:
                    return null;
            }//end of mTurn search
            // The bomb step is reached from every case that breaks instead of returning. From mode
            // 3 up, or in mode 2 when the score is above 14, the last bomb listed is played. So
            // mode 2 can bomb a single of rank 15 but passes on one of rank 14.
            if( ( mTurn > 2 ) || ( mTurn == 2 && groupScore > 14 ) )//add a rocket or bomb if the player has one
            {
                if( groupType != 10 )
                {
                    Vector bombs = handPanels.getBombs();
                    int size = bombs.size();
                    if( size > 0 )
                    {
                        return (int[]) bombs.elementAt( size - 1 );
                    }
                }
            }
        }
        catch( Exception ex )
        {
            ex.printStackTrace();
        }
        return null;//stock response - pass
    }

    /**
     * Chooses how freely strong cards may be used against the given group and picks a response
     *
     * @param sourceGroup the group to beat
     * @param cards the hand
     * @param playerFoe
     * @param anotherPlayerFoe
     * @param gameDefaultPlayer
     * @return the cards to play, or null to pass
     */
    public static int[] chooseMode( CardGroup sourceGroup, int[] cards, HandPanel playerFoe, HandPanel anotherPlayerFoe, HandPanel gameDefaultPlayer )
    {
        // mTurn keeps 1 only in one case: the landlord neither played the group nor sits at
        // playerFoe, the pass test fails, and the hand is not near finishing.
        int mTurn = 1;
        HandAnalyzer handAnalyze = HandAnalyzer.create();
        handAnalyze.analyze( cards );

        // determinedLord holds when the analyzer finds the hand playable in one move, or when
        // three or fewer cards are left.
        boolean determinedLord = ( handAnalyze.countMinMoves() == 1 || cards.length <= 3 );// the hand can finish soon

        // The landlord's seat, compared with the panels' seats below.
        int landlordIndex = GameTable.landlordIndex;
        playerFoe.getSeat();
        // lastPlayer is whichever of the other two panels played the group: anotherPlayerFoe if
        // its seat matches the group's, else gameDefaultPlayer.
        HandPanel lastPlayer = anotherPlayerFoe;
        if( sourceGroup.seat != anotherPlayerFoe.getSeat() )
        {
            lastPlayer = gameDefaultPlayer;
        }

        int[] response = null;
        // Mode 5 is used when gameDefaultPlayer is down to one card, either gameDefaultPlayer or
        // playerFoe is the landlord, and the group is a single card.
        if( gameDefaultPlayer.getCards().length == 1 && !( gameDefaultPlayer.getSeat() != landlordIndex && playerFoe.getSeat() != landlordIndex ) && sourceGroup.cards.length == 1 )
        {
            response = CardRules.pickResponse( sourceGroup, cards, 5 );
        }
        else
        {
            HandAnalyzer buffMinMoves = HandAnalyzer.create();
            buffMinMoves.analyze( cards );

            // readyorNot holds when one move empties the hand, or when two moves do and the hand
            // holds a bomb.
            boolean readyorNot = false;
            if( buffMinMoves.countMinMoves() == 1 )
            {
                readyorNot = true;
            }
            else if( buffMinMoves.countMinMoves() == 2 )
            {
                if( buffMinMoves.getBombs().size() > 0 )
                {
                    if( buffMinMoves.getBombs().size() > 0 || buffMinMoves.getTwos() > 0 || buffMinMoves.getJokers() > 0 )
                    {
                        readyorNot = true;
                    }
                }
            }

            if( !readyorNot && !determinedLord )
            {
                // When the landlord neither played the group nor sits at playerFoe, the call
                // passes (mode 0) if lastPlayer has five cards or fewer or the score is 10 or
                // more, unless the group is a single below 10. Example: a single of rank 12, with
                // lastPlayer holding seven cards, meets both tests and passes. Otherwise, mode 4
                // applies when lastPlayer has three cards or fewer, and mode 2 when it has more.
                if( landlordIndex != sourceGroup.seat && landlordIndex != playerFoe.getSeat() )
                {
                    if( ( lastPlayer.getCards().length <= 5 || sourceGroup.groupScore >= 10 ) && ( sourceGroup.type != 1 || sourceGroup.groupScore >= 10 ) )
                    {
                        mTurn = 0;//pass
                    }
                }
                else
                {
                    mTurn = lastPlayer.getCards().length <= 3 ? 4 : 2;
                }
            }
            else
            {
                // A hand near finishing uses mode 3, which may also bomb.
                mTurn = 3;
            }
            response = CardRules.pickResponse( sourceGroup, cards, mTurn );
        }

        return response;
    }

    /**
     * Picks the cards thisPlayer should lead, given lastPlayer's remaining cards. A hand playable
     * in one move is played whole, and some two-move hands lead a rocket or a bomb. Card counts of
     * one or two set a type that forces a single or a pair. Otherwise findBestPlay's [type, index]
     * choice is read from the analyzer lists, with the first bomb and then the first card as
     * fallbacks.
     */
    public static int[] bestPlay( int[] freshCards, HandPanel thisPlayer, HandPanel lastPlayer )
    {
        int[] temp = freshCards;
        HandAnalyzer buffer = HandAnalyzer.create();
        buffer.analyze( temp );

        Vector singlesVec = buffer.getSingles();
        Vector triplesVec = buffer.getTripleRuns();
        Vector pairsVec = buffer.getPairs();

        int panelSingles = singlesVec.size();
        int panelPairs = pairsVec.size();
        int panelTrips = triplesVec.size();

        // countMinMoves is the analyzer's count of moves needed to empty the hand; hands of one or
        // two moves get the shortcuts below.
        int m = buffer.countMinMoves();

        if( m == 1 )//one move left
        {
            // The copy makes the returned play a separate array from freshCards.
            int[] n = new int[temp.length];
            for( int k = 0; k < temp.length; k++ )
            {
                n[k] = temp[k];
            }

            return n;
        }
        else if( m == 2 )// check two moves scenarios
        {
            if( buffer.getJokers() == 2 )// two jokers
            {
                // Codes 53 then 52, the order classify needs before it calls two cards a rocket.
                return new int[]{ 53, 52 };
            }
            else if( buffer.getBombs().size() > 0 )// a bomb
            {
                // When neither this player nor lastPlayer is the landlord and both hold fewer than
                // four cards, the first bomb is led.
                if( GameTable.landlordIndex != thisPlayer.getSeat() && GameTable.landlordIndex != lastPlayer.getSeat() )
                {
                    if( thisPlayer.getCards().length < 4 )
                    {
                        if( lastPlayer.getCards().length < 4 )
                        {
                            return (int[]) buffer.getBombs().get( 0 );
                        }
                    }
                }
            }
        }

        // type stays -1 unless a special case below applies, and it is passed to findBestPlay in
        // either case.
        int type = -1;

        //check for special situations where a hint is needed ASAP
        if( lastPlayer.getCards().length == 1 )
        {
            // lastPlayer holds one card: the landlord leads a single (type 1), and anyone else
            // leads a pair when possible (type 2).
            if( GameTable.landlordIndex == thisPlayer.getSeat() )
            {
                type = 1;//make sure to play smallest card
            }
            else
            {
                type = 2;
            }
        }
        else if( lastPlayer.getCards().length == 2 )
        {
            // lastPlayer holds a pair: the landlord leads a pair (type 2), and others lead a
            // single (type 1).
            if( CardRules.rankOf( lastPlayer.getCards()[0] ) == CardRules.rankOf( lastPlayer.getCards()[1] ) )//opponent has a pair
            {
                if( GameTable.landlordIndex == thisPlayer.getSeat() )
                {
                    type = 2;
                }
                else
                {
                    type = 1;
                }
            }
        }
        else
        {
            // Otherwise only this player's own count matters, and only when lastPlayer is the
            // landlord: one card gives type 1, and a final pair gives type 4.
            if( thisPlayer.getCards().length == 1 )
            {
                if( GameTable.landlordIndex == lastPlayer.getSeat() )
                {
                    type = 1;
                }
            }
            else if( thisPlayer.getCards().length == 2 )
            {
                if( GameTable.landlordIndex == lastPlayer.getSeat() )
                {
                    if( CardRules.rankOf( thisPlayer.getCards()[0] ) == CardRules.rankOf( thisPlayer.getCards()[1] ) )// last two cards are a pair
                    {
                        type = 4;
                    }
                }
            }
        }

        if( type == 1 )
        {
            // Type 1 leads the card at the end of freshCards.
            return new int[]{ temp[temp.length - 1] };
        }
        // Types 2 and 4 lead the first findPairs pair. When there is none, findBestPlay still
        // receives the type.
        if( ( type == 2 || type == 4 ) && buffer.findPairs().size() > 0 )
        {
            return (int[]) buffer.findPairs().get( 0 );
        }

        int[] choose = buffer.findBestPlay( freshCards, thisPlayer, lastPlayer, type );
        int[] opt = null;
        int[] opt1 = null;

        // choose[0] is a type code and choose[1] is an index into the matching analyzer list. When
        // that list is empty, the switch breaks to the bomb and first-card fallbacks.
        switch( choose[0] )//see if there is anything else good to play
        {
            case 1:
                if( panelSingles > 0 )
                {
                    return (int[]) singlesVec.elementAt( choose[1] );
                }
                break;
            case 2:
                if( pairsVec.size() > 0 )
                {
                    return (int[]) pairsVec.elementAt( choose[1] );
                }
                break;
            case 3:
                Vector trios = buffer.getTriples();
                if( trios.size() > 0 )
                {
                    // opt adds the first single to the trio and opt1 adds the first pair, each
                    // sorted high to low. When both exist, the one whose card at index 3 ranks
                    // lower wins. A trio of 9s with single 4 and a pair of 6s compares 4 with 6
                    // and keeps the single; with single 12 and a pair of 5s, it compares 9 with 5
                    // and keeps the pair.
                    int[] B = (int[]) trios.elementAt( choose[1] );
                    if( panelSingles > 0 )
                    {
                        int[] T = new int[4];
                        T[0] = B[0];
                        T[1] = B[1];
                        T[2] = B[2];
                        T[3] = ( (int[]) singlesVec.elementAt( 0 ) )[0];
                        sortDescending( T );
                        opt = T;
                    }
                    if( panelPairs > 0 )
                    {
                        int[] T = new int[5];

                        T[0] = B[0];
                        T[1] = B[1];
                        T[2] = B[2];
                        T[3] = ( (int[]) pairsVec.elementAt( 0 ) )[0];
                        T[4] = ( (int[]) pairsVec.elementAt( 0 ) )[1];
                        sortDescending( T );
                        opt1 = T;
                    }

                    if( opt == null )
                    {
                        if( opt1 != null )
                        {
                            B = opt1;
                        }
                        return B;
                    }
                    if( opt1 == null )
                    {
                        return opt;
                    }
                    if( CardRules.rankOf( opt[3] ) > CardRules.rankOf( opt1[3] ) )
                    {
                        return opt1;
                    }
                    return opt;
                }
                break;
            case 5:
                Vector straightsVec = buffer.getStraights();
                if( straightsVec.size() > 0 )
                {
                    return (int[]) straightsVec.elementAt( choose[1] );
                }
                break;
            case 6:
                Vector pairRunsVec = buffer.getPairRuns();
                if( pairRunsVec.size() > 0 )
                {
                    return (int[]) pairRunsVec.elementAt( choose[1] );
                }
                break;
            case 7:
                if( panelTrips > 0 )
                {
                    int[] B = (int[]) triplesVec.elementAt( choose[1] );
                    // o is the chosen run's trio count. Kickers are added unless the run plus
                    // kickers would use up the hand exactly: either o singles (o * 4 cards), or o
                    // pairs matching the analyzer's pair count (o * 5 cards).
                    int o = B.length / 3;
                    if( o * 4 != temp.length && ( o * 5 != temp.length || o != panelPairs ) )
                    {
                        // More singles than pairs: o singles are used if there are enough.
                        // Otherwise singles come first and pair cards are then taken one at a
                        // time, so with o = 2, one single and one pair, the second kicker is card
                        // 0 of the first pair. Failing both, the bare run is played.
                        if( panelSingles >= panelPairs )
                        {
                            if( o <= panelSingles )
                            {
                                int[] T = new int[( o * 4 )];
                                for( int k = 0; k < B.length; k++ )
                                {
                                    T[k] = B[k];
                                }
                                for( int k = 0; k < B.length / 3; k++ )
                                {
                                    T[B.length + k] = ( (int[]) singlesVec.elementAt( k ) )[0];
                                }
                                sortDescending( T );
                                return T;
                            }
                            else if( o <= panelPairs * 2 + panelSingles )
                            {
                                int[] T = new int[( o * 4 )];
                                for( int k = 0; k < B.length; k++ )
                                {
                                    T[k] = B[k];
                                }
                                for( int k = 0; k < B.length / 3; k++ )
                                {
                                    if( k < panelSingles )
                                    {
                                        T[B.length + k] = ( (int[]) singlesVec.elementAt( k ) )[0];
                                    }
                                    else
                                    {
                                        T[B.length + k] = ( (int[]) pairsVec.elementAt( ( k - panelSingles ) / 2 ) )[( k - panelSingles ) % 2];
                                    }
                                }
                                sortDescending( T );
                                return T;
                            }
                            else
                            {
                                return B;
                            }
                        }
                        else
                        {
                            // More pairs than singles: one pair per trio if there are enough, else
                            // the bare run.
                            if( o <= panelPairs )
                            {
                                int[] T = new int[( o * 5 )];

                                for( int k = 0; k < B.length; k++ )
                                {
                                    T[k] = B[k];
                                }
                                for( int k = 0; k < B.length / 3; k++ )
                                {
                                    T[k * 2 + B.length] = ( (int[]) pairsVec.elementAt( k ) )[0];
                                    T[B.length + k * 2 + 1] = ( (int[]) pairsVec.elementAt( k ) )[1];
                                }
                                sortDescending( T );
                                return T;
                            }
                            else
                            {
                                return B;
                            }
                        }
                    }
                    // This returns freshCards itself, not a copy as in the one-move branch.
                    return temp;// the run with its kickers is the whole hand
                }
                break;
            default:
                break;
        }//end of found panels

        // triplesVec is reused for the bombs. With no bomb either, the first card of freshCards is
        // led.
        triplesVec = buffer.getBombs();
        if( triplesVec.size() > 0 )
        {
            return (int[]) triplesVec.elementAt( 0 );
        }
        return new int[]{ freshCards[0] };
    }

    /**
     * Returns the suit index of a card; the jokers give 4 and 5
     *
     * @param i
     * @return the suit index
     */
    public static int suitOf( int i )
    {
        if( i == 52 )
        {
            return 4;
        }
        if( i == 53 )
        {
            return 5;
        }
        // Four codes share each rank, and i % 4 tells them apart, so code 10 has rank 5 and suit
        // 2.
        return i % 4;
    }

    /**
     * Returns how many of a given number are within an array
     *
     * @param a
     * @param b
     * @return How many of a given number are in the array
     */
    private static int countRank( int[] a, int b )
    {
        // b is a card code that is compared by rank, so counting codes 20, 21, 22, 5 against 21
        // gives 3.
        int countRank = 0;
        for( int i = 0; i < a.length; i++ )
        {
            if( rankOf( a[i] ) == rankOf( b ) )
            {
                countRank += 1;
            }
        }
        return countRank;
    }

    /**
     * Sorts a given array from highest to lowest
     *
     * @param slice
     */
    public static void sortDescending( int[] slice )
    {
        // Exchanges in place with two nested loops. Ordering by code also orders by rank, since
        // rank = 3 + code / 4 never falls as the code rises and the jokers 52 and 53 rank highest;
        // cards of equal rank end up ordered by suit.
        for( int i = 0; i < slice.length; i++ )
        {
            for( int j = i + 1; j < slice.length; j++ )
            {
                if( slice[i] < slice[j] )
                {
                    int temp = slice[i];
                    slice[i] = slice[j];
                    slice[j] = temp;
                }
            }
        }
    }

    /**
     * Return card rank from numeric code
     *
     * @param card
     * @return card rank
     */
    public static int rankOf( int card )
    {
        if( card == 52 )
        {
            return 16;
        }
        if( card == 53 )
        {
            return 17;
        }
        // Codes 0 to 51 give ranks 3 to 15, four codes per rank: 0 gives 3, 47 gives 14 and 51
        // gives 15. The jokers sit above them at 16 and 17.
        return 3 + ( card / 4 );
    }

    /**
     * Identify card set type
     *
     * @param selectedCards
     * @return set type from cardType codes
     */
    public static int classify( int[] selectedCards )
    {
        // Tests run in a fixed order and the first match wins, and type also serves as the flag
        // for the triple-run test further down. Most tests read cards by position, so they expect
        // selectedCards sorted high to low.
        int type = 1;
        int size = selectedCards.length;
        if( size == 1 )
        {
            return 1;// single card
        }

        if( size == 2 )
        {
            // Only 53 followed by 52 counts as a rocket, so the reverse order does not.
            if( selectedCards[0] == 53 && selectedCards[1] == 52 )
            {
                return 11;// rocket
            }

            if( CardRules.rankOf( selectedCards[0] ) == CardRules.rankOf( selectedCards[1] ) )
            {
                return 2;// pair
            }
        }

        if( size == 3 && CardRules.rankOf( selectedCards[0] ) == CardRules.rankOf( selectedCards[1] ) && CardRules.rankOf( selectedCards[2] ) == CardRules.rankOf( selectedCards[1] ) )
        {
            return 3;// three of a kind
        }

        if( size == 4 )
        {
            // Any order works here: with only one odd card, position 0 or 1 always holds a trio
            // card. The bomb test comes second, and a count of 4 never equals 3.
            if( countRank( selectedCards, selectedCards[0] ) == 3 || countRank( selectedCards, selectedCards[1] ) == 3 )
            {
                return 4;// trio 1 single
            }

            if( countRank( selectedCards, selectedCards[0] ) == 4 )
            {
                return 10;// bomb 4
            }
        }

        if( size >= 5 )
        {
            // The full house is tested before the straight. It reads the end cards, so the trio
            // and the pair must each be grouped at one end, as a sorted array gives.
            if( size == 5 && ( ( countRank( selectedCards, selectedCards[0] ) == 3 && countRank( selectedCards, selectedCards[4] ) == 2 ) || ( countRank( selectedCards, selectedCards[0] ) == 2 && countRank( selectedCards, selectedCards[4] ) == 3 ) ) )
            {
                return 13;// trio 1 double
            }

            // Straight: every card is exactly one rank below the card before it and the top is
            // below 15, so it holds five or more consecutive ranks.
            if( isConsecutive( selectedCards ) )
            {
                return 5;// run of 5 or more
            }
        }

        if( size == 6 )
        {
            // Six cards with any rank held four times make a bomb with two singles; a straight was
            // already ruled out above.
            boolean isBomb = false;
            for( int i = 0; i < size; i++ )
            {
                if( countRank( selectedCards, selectedCards[i] ) == 4 )
                {
                    isBomb = true;
                }
            }
            if( isBomb )
            {
                return 9;// bomb 4 1 1
            }
        }

        if( size >= 6 )
        {
            // Pair run: every rank appears exactly twice, and every second card, standing for its
            // pair, must fall by one rank. Codes ranked 6,6,5,5,4,4 give ranks 6, 5, 4 and type 6.
            boolean isPairRun = true;
            for( int i = 0; i < size; i++ )
            {
                if( countRank( selectedCards, selectedCards[i] ) != 2 )
                {
                    isPairRun = false;
                    break;
                }
            }

            if( isPairRun )
            {
                int[] ints = new int[size / 2];
                for( int k = 0; k < size / 2; k++ )
                {
                    ints[k] = selectedCards[k * 2];
                }
                if( isConsecutive( ints ) )
                {
                    return 6;// pair run
                }
            }

            // Triple run: every rank appears exactly three times, and type is set to 0 on the
            // first rank that does not. Every third card must then form a run.
            for( int i = 0; i < size; i++ )
            {
                if( countRank( selectedCards, selectedCards[i] ) != 3 )
                {
                    type = 0;
                    break;
                }
            }

            if( type != 0 )
            {
                int[] ints = new int[size / 3];
                for( int k = 0; k < size / 3; k++ )
                {
                    ints[k] = selectedCards[k * 3];
                }
                if( isConsecutive( ints ) )
                {
                    return 7;// triple run
                }
            }
        }

        if( size >= 8 )
        {
            // Trios with one single each: 8, 12 or 16 cards, and a 20-card set also takes this
            // branch and is never tried as trios with pairs. Cards whose rank appears three times
            // go to the collector, whose pending count must equal size / 4, the trio count, and
            // the codes taken out must form a run.
            if( size % 4 == 0 )
            {
                CardCollector buffer = new CardCollector();
                for( int i = 0; i < selectedCards.length; i++ )
                {
                    if( countRank( selectedCards, selectedCards[i] ) == 3 )
                    {
                        buffer.addUnique( selectedCards[i] );
                    }
                }

                if( buffer.pendingSize() == size / 4 )
                {
                    int[] panel = buffer.takeNew();
                    sortDescending( panel );
                    if( isConsecutive( panel ) )
                    {
                        return 8;// triple run 1 single
                    }
                }
            }
            else if( size % 5 == 0 )
            {
                // Trios with pairs: each new rank is counted once, which relies on equal ranks
                // sitting together. A trio goes to the collector, a pair adds one to countX, and a
                // rank held four times adds two, counting as two pairs. Ten cards pass with two
                // consecutive trios plus either two pairs or one four-of-a-kind.
                int countX = 0;
                CardCollector buffer = new CardCollector();
                int next = -1;
                for( int i = 0; i < selectedCards.length; i++ )
                {
                    int mod = rankOf( selectedCards[i] );
                    if( mod != next )
                    {
                        int thisCount = countRank( selectedCards, selectedCards[i] );
                        if( thisCount == 3 )
                        {
                            buffer.addUnique( selectedCards[i] );
                        }
                        else if( thisCount == 2 )
                        {
                            countX++;
                        }
                        else if( thisCount == 4 )
                        {
                            countX += 2;
                        }
                        next = mod;
                    }
                }

                if( buffer.pendingSize() == countX && countX == size / 5 )
                {
                    int[] panel = buffer.takeNew();
                    sortDescending( panel );
                    if( isConsecutive( panel ) )
                    {
                        return 8;// triple run with pairs
                    }
                }
            }
        }
        // 12 is given to every set that no test above matched.
        return 12;// invalid card type
    }

    /**
     * Returns whether an array contains a card of the specified number
     *
     * @param a
     * @param b
     * @return Whether the array contains a card of the specified number
     */
    private static boolean containsRankOf( int[] a, int b )
    {
        boolean contains = false;
        for( int i = 0; i < a.length; i++ )
        {
            // An unfilled slot (-1) holds no card.
            if( a[i] != -1 && rankOf( a[i] ) == rankOf( b ) )
            {
                contains = true;
                break;
            }
        }
        return contains;
    }

    /**
     * Returns whether an array of cards forms a continuous run with no 2 or jokers (arrays are preset high - to - low)
     *
     * @param check
     * @return Whether the array of cards is contiguous
     */
    private static boolean isConsecutive( int[] check )
    {
        if( check.length <= 0 )
        {
            return false;
        }
        // The top rank must be below 15, so there is no 2 or joker, and each next card must be
        // exactly one rank lower. Ranks 7, 6, 5 pass and ranks 7, 5 fail; a single card below 15
        // passes.
        int go = rankOf( check[0] );
        if( go >= 15 )
        {
            return false;
        }
        for( int i = 1; i < check.length; i++ )
        {
            int n = rankOf( check[i] );
            if( go - n != 1 )
            {
                return false;
            }
            go = n;
        }
        return true;
    }

    /**
     * Checks if an array contains an unfilled entry
     *
     * @param a
     * @return Whether any entry is -1
     */
    private static boolean containsUnfilled( int[] a )
    {
        boolean check = false;
        for( int i = 0; i < a.length; i++ )
        {
            // -1 is the value of a slot not filled yet.
            if( a[i] == -1 )
            {
                check = true;
                break;
            }
        }
        return check;
    }


}
