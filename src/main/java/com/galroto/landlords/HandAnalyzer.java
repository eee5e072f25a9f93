/*
 * Splits a hand of card codes into playable groups and uses those groups to choose an opening
 * play. analyze and tryAnalyze sort the caller's array, count 2s and jokers apart from the ranks 3
 * to A, then run the collectors in a fixed order: bombs, triple runs, pair runs, straights,
 * triples, pairs, singles. Each collector marks the rank slots it takes with -1, or lowers them,
 * so later collectors only see what is left; the 2s and jokers are added at the end as whole
 * groups. The getters, countMinMoves and findBestPlay read these vectors, while the find* methods
 * recount the stored cards on their own, so their groups may overlap.
 */
package com.galroto.landlords;

import java.util.Vector;

/**
 * 
 * 该类将手中的牌分成以下几种： 
 *          炸弹(bombs)，        如： 司令， 4张同点数的牌
 *          三顺(tripleRuns)，  如： 777888
 *          二顺(pairRuns)，    如： 334455
 *          三张(triples)，     如： 888
 *          顺子(straights)，   如： 3456789JQKA
 *          对子(pair)，        如： 55
 *          单张(singles)，     如： 2
 * 
 * 牌点数：3～14 为 3～A，15 为 2，16、17 为王。
 */
public final class HandAnalyzer 
{
	/**  单张的牌集合*/
	private Vector<int[]> singles = null;
	/**  顺子 */
	private Vector<int[]> straights = null;	
	/**  对子 */
	private Vector<int[]> pairs = null;	
	/** 三顺 */
	private Vector<int[]> tripleRuns = null;	
	/** 三张 */
	private Vector<int[]> triples = null;	
	/** 二顺 */
	private Vector<int[]> pairRuns = null;	
	/** 炸弹 */
	private Vector<int[]> bombs = null;
	
	/** 手中2的个数 */ 
	private int twos = 0;
	/** 手中3到A各点数的张数 */
	private int[] rankCounts = null;
	/** 手中王的个数 */
	private int jokers = 0;
	/** 手中的牌 */
	private int[] cards = null;
	
	/**
	 * Analyzer的构造函数，创建所需要的各种数组<p>
	 */
	private HandAnalyzer()
	{
		// Twelve slots, index = rank - 3 for ranks 3 to A (14); 2s and jokers are counted in twos
		// and jokers instead. A collector overwrites a slot with -1 once its cards belong to a
		// group.
		rankCounts = new int[12];

		// Each vector holds groups as int arrays of card codes; the same vectors are reused across
		// analyses and emptied by reset.
		bombs = new Vector<int[]>();
 		tripleRuns = new Vector<int[]>();
		pairRuns = new Vector<int[]>();
		triples = new Vector <int[]>();
		pairs = new Vector <int[]>();
		straights =  new Vector <int[]>();
		singles = new Vector <int[]>();
	}

	/**
	 * The vectors start empty, so analyze or tryAnalyze must run before the getters or
	 * countMinMoves return anything.
	 */
	public static HandAnalyzer create()
	{
		return new HandAnalyzer();
	}
	
	/**
	 * 返回牌点数（3～15，不含王）的分布情况。
	 * 
	 * @param cards 牌的数组
	 * @return 下标0对应点数3的各点数张数
	 */
	private static int[] countRanks(int[] cards) {
		// Thirteen slots, one more than rankCounts: index 12 counts 2s (rank 15), and the find*
		// methods use that slot as the break that closes runs.
		int[] ranks = new int[13];
		for (int i = 0; i < cards.length; i++) {
			int col = CardRules.rankOf(cards[i]);
			// Jokers (16, 17) are skipped; any other rank outside 3 to 15 would index out of
			// bounds.
			if (col != 16 && col != 17)
				ranks[col-3]++;
		}
		return ranks;
	}

	/**
	 * 
	 * 收集所有的单牌单元
	 * 
	 */
	private void collectSingles()
	{
		// This runs last, so a slot still at 1 holds a card left after every larger group,
		// including one left when a straight takes a card from a pair.
		for(int i = 0; i < rankCounts.length; i++)
		{
			if (rankCounts[i] == 1)
			{
				// 找到牌 rank
				for(int j = 0; j < cards.length; j++)
				{
					// The first card of that rank in the sorted array is taken; the loop breaks
					// because the count is 1.
					if (CardRules.rankOf(cards[j]) - 3 == i)
					{
						int[] si = {cards[j]};
						singles.addElement(si);						
						rankCounts[i] = -1;
						break;
					}
				}
			}
		}
	}
	
	/**
	 * 
	 * 收集所有的对子
	 * 
	 */
	private void collectPairs()
	{
		for(int i = 0; i < rankCounts.length; i++)
		{
			// Only an exact 2 is taken: a slot at 3 is a triple, and a slot at 4 is already -1
			// from collectBombs.
			if (rankCounts[i] == 2)
			{
				//找到对子
				int[] pair = new int[2];
				for(int j = 0; j < cards.length; j++)
				{
					if (CardRules.rankOf(cards[j]) - 3 == i)
					{
						pair[0] = cards[j];
						// cards[j+1] is the second card of the rank because the descending sort in
						// analyze keeps equal ranks adjacent.
						pair[1] = cards[j+1];
						pairs.addElement(pair);
						break;
					}
				}
				rankCounts[i] = -1;
			}
		}		
	}
	
	
	/**
	 * 
	 * 收集所有的三张，每个rankValue的三张占一个元素
	 * 
	 */
	private void collectTriples() {
		for (int i = 0; i < rankCounts.length; i++) {
			if (rankCounts[i] == 3) {
				// 找到三张
				rankCounts[i] = -1;
				int[] triple = new int[3];
				int count = 0;
				for (int j = 0; j < cards.length; j++) {
					if ((CardRules.rankOf(cards[j]) - 3 == i) && count < 3) {
						triple[count] = cards[j];
						count++;
					}
				}
				triples.addElement(triple);
			}
		}
	}
	
	
	/**
	 * 
	 * 收集所有的顺子，每个顺子占一个元素
	 * 
	*/
	private void collectStraights() {
        int startPos = -1;
        int endPos = -1;
        // i runs one past the end, so that extra step acts as a break that closes a run reaching
        // A.
        for (int i = 0; i <= rankCounts.length; i++) {
                // Any positive count extends a run, including counts lowered by an earlier
                // straight; -1 slots from bombs and runs break it, and 2s and jokers never enter
                // because the slots stop at A.
                if (i < rankCounts.length && rankCounts[i] > 0) {
                        if (startPos == -1)
                                startPos = i;
                        else 
                                endPos = i;// 不断写入最后一个i
                } else {
                        // A lone rank sets only startPos and is no run.
                        if (startPos == -1 || endPos == -1) {
                                startPos = -1;
                                endPos = -1;
                                continue;
                        }
                        // 找到一个顺子
                        int len = endPos - startPos + 1;
                        // len counts ranks: slots 0 to 4 (3 to 7) give 5, the shortest kept.
                        if (len >= 5) {
                                int[] sortedStraight = new int[len];
                                int count = 0;
                                // Walking the descending array, the first card matching endPos is
                                // taken and endPos steps down, so the straight gets one card per
                                // rank, highest first. Each slot loses one count: for 3,4,5,6,7,7
                                // slot 4 drops to 1 and the second 7 later becomes a single.
                                for (int j = 0; j < cards.length; j++) {
                                        

                                        if (CardRules.rankOf(cards[j]) - 3 == endPos) {
                                                sortedStraight[count] = cards[j];
                                                rankCounts[endPos]--;
                                                endPos--;
                                                count++;
                                        }

                                        //顺子的序号排到头了，不再继续取
                                        if (endPos == startPos -1)
                                            break;
                                }
 
                                straights.addElement(sortedStraight);
                        }
                        startPos = -1;
                        endPos = -1;
                }
        }
	}
	
	/**
	 * 
	 * 收集所有的二顺，每个二顺占一个元素
	 * 
	 */
	private void collectPairRuns() {
		int startPos = -1;
		int endPos = -1;
		for (int i = 0; i <= rankCounts.length; i++) {
			// Only exact pairs extend a run; slots already -1 from bombs or triple runs break it.
			if (i < rankCounts.length && rankCounts[i] == 2) {
				if (startPos == -1)
					startPos = i;
				else 
					endPos = i;
			} else {
				if (startPos == -1 || endPos == -1) {
					startPos = -1;
					endPos = -1;
					continue;
				}
				// 找到一个二顺

				int len = endPos - startPos + 1;

				// A run of two pairs (endPos set, len 2) is dropped here and left to collectPairs;
				// 334455 is the shortest run kept.
				if (len >= 3) {
					int[] sortedPairRun = new int[len * 2];
					int count = 0;
					for (int j = 0; j < cards.length; j++) {
						int col = CardRules.rankOf(cards[j]) - 3;
 
						// Every card in the range is taken; each slot there holds exactly two
						// cards, so the array fills exactly, highest rank first.
						if (col >= startPos && col <= endPos) {
							sortedPairRun[count] = cards[j];
							count++;
						}
					}
					pairRuns.addElement(sortedPairRun);

					// The slots are marked used so that collectStraights and collectPairs skip
					// these ranks.
					for (; startPos <= endPos; startPos++)
						rankCounts[startPos] = -1;

				}
				startPos = -1;
				endPos = -1;
			}
		}
	}
	/**
	 * 
	 * 收集所有的三顺
	 * 
	 */
	private void collectTripleRuns() {
		int topPos = -1;
		int bottomPos = -1;
		for (int i = 0; i <= rankCounts.length; i++) {
			// Only exact triples count; since topPos must be set, two consecutive triples such as
			// 777888 are enough.
			if (i < rankCounts.length && rankCounts[i] == 3) {
				if (bottomPos == -1)
					bottomPos = i;
				else 
					topPos = i;
			} else {
				if (topPos == -1 || bottomPos == -1) {
					topPos = -1;
					bottomPos = -1;
					continue;
				}

				// 找到一个三顺 
				int[] sortedTripleRun = new int[(topPos - bottomPos + 1) * 3];
				int count = 0;
				for (int j = 0; j < cards.length; j++) {
					int col = CardRules.rankOf(cards[j]) - 3;
					if (col >= bottomPos && col <= topPos) {
						sortedTripleRun[count] = cards[j];
						count++;
					}
				}
				tripleRuns.addElement(sortedTripleRun);
				// The run's slots are set to -1, so collectPairRuns, collectStraights and
				// collectTriples don't reuse them.
				for (; bottomPos <= topPos; bottomPos++) {
					rankCounts[bottomPos] = -1;
				}
				topPos = -1;
				bottomPos = -1;
			}
		}
	}
	
	/**
	 * 
	 * 收集所有的炸弹，需在统计完各点数张数之后调用。
	 * 
	 */
	private void collectBombs() {
		for (int i = 0; i <= rankCounts.length - 1; i++) {
			if (rankCounts[i] == 4) {
				// The four values are computed from i, highest first, not read from cards.
				bombs.addElement(new int[] {
						i * 4 + 3, i * 4 + 2, i * 4 + 1, i * 4
				}); 
				rankCounts[i] = -1;//此rank已无可用
			}
		}
	}
	
	/**
	 * 重置所有的牌型集合
	 * 在每次分析前都要重置
	 */
	private void reset()
	{
	   //重置手中牌的点数数量
		for(int i = 0; i < rankCounts.length; i++)
		{
			// cards is not cleared here; the next analyze replaces it.
			rankCounts[i] = 0;
		}
		
		twos = 0;
		jokers = 0;
		
		bombs.clear();
		tripleRuns.clear();
		pairRuns.clear();
		triples.clear();
		straights.clear();
		pairs.clear();
		singles.clear();
	}
	
	/**
	 * 对手中的牌进行分析，并把分析结果保存下来
	 * 以备后续的AI决策用
	 */
	public final void analyze(int[] cards)
	{
		// The caller's array is sorted in place and kept by reference, so later changes to it
		// change what the find* methods see.
		CardRules.sortDescending(cards);
		this.cards = cards;
		
		//每次分析都要把各rank重新归零
		reset();
		
		//统计牌点数量
		for(int i = 0; i < this.cards.length; i++)
		{
			int col = CardRules.rankOf(this.cards[i]);
			if (col == 16 || col == 17)
			    jokers++;
			else if (col == 15)
				twos++;
			else
				rankCounts[col - 3]++;
		}
		
		// Order matters: each collector sees only slots the earlier ones left positive, so bombs
		// come before runs, runs before straights, and straights before loose triples, pairs and
		// singles.
		collectBombs();    //收集炸弹
		collectTripleRuns();               //收集三顺
		collectPairRuns();                 //收集二顺
		collectStraights();                 //收集顺子
		collectTriples();
		collectPairs();    //收集对子
		collectSingles();
		// 2s follow the jokers in the sorted array, so indexing from jokers reaches them; all 2s
		// form one group sized by their count, e.g. three 2s become one triple.
		switch(twos)
		{
		case 1:
			singles.addElement(new int[] {
				this.cards[jokers]
			});
			break;
		case 2:
			this.pairs.addElement(new int[] {
					this.cards[jokers], this.cards[jokers + 1]
			});
			break;
		case 3:
			this.triples.addElement(new int[] {
					this.cards[jokers], this.cards[jokers + 1], this.cards[jokers + 2]
			});
			break;
		case 4:
			this.bombs.addElement(new int[] {
					this.cards[jokers], this.cards[jokers + 1], this.cards[jokers + 2], this.cards[jokers + 3]
			});
			break;
		default:
				   break;
			}
				
	   // A lone joker becomes a single; both jokers go into bombs as one two-card group.
	   if (jokers == 1) {
	     singles.addElement(new int[] {this.cards[0]});
	     } else if (jokers == 2) {
		  bombs.addElement(new int[] {
			  this.cards[0], this.cards[1]
		 });
	    }		
	}
	
	/**
	 * 没有上家出牌时--找最合适牌，即出牌的牌型，如：三顺、对子、单张
	 * 牌型取自本对象已有的分析结果，手数由参数cards计算
	 * @param cards 自己手中的牌
	 * @param lefter 下家
	 * @param righter 上家
	 * @param difficulty 难度，为2时单张取最后一组
	 * @return {牌型, 该牌型集合中的组序号}<br>
	 */
	public final int[] findBestPlay(int[] cards, HandPanel lefter, HandPanel righter,int difficulty) {
		// The groups compared below come from this object's own analysis; these fresh analyzers
		// only supply move counts, and each analyze sorts the array it is given.
		HandAnalyzer myhand = new HandAnalyzer();
		myhand.analyze(cards);

		HandAnalyzer lefterhand = new HandAnalyzer();
		lefterhand.analyze(lefter.getCards());

		HandAnalyzer righterhand = new HandAnalyzer();
		righterhand.analyze(righter.getCards());


		int mincount = myhand.countMinMoves();			//自己最少需要几手牌才能出完
		int leftercount = lefterhand.countMinMoves();	//下家最少需要几手牌才能出完
		int rightercount = righterhand.countMinMoves();	//上家最少需要几手牌才能出完

		// rank holds the lowest first card seen so far and carries over between categories, so a
		// later category wins only with a group whose first card is lower.
		int rank = 0x37;
		int xIndex = 0;
		int xType = -1;

		// 三顺
		Vector<int[]> v = tripleRuns;
		int num = v.size();
		for (int i = 0; i < num; i++)
		{
			int[] t1 = v.elementAt(i);
			// t1[0] is the group's first card, which is its highest card for groups built by
			// analyze.
			if (rank > t1[0])
			{
				rank = t1[0];
				xIndex = i;			  //表示第index组的牌
				xType = 7;
			}
		}
		// Any triple run is played at once.
		if (xType != -1)
		{
			return new int[] {xType, xIndex};
		}

		// 二顺
		v = pairRuns;
		num = v.size();
		for (int i = 0; i < num; i++)
		{
			int[] t1 = v.elementAt(i);
			if (rank > t1[0])
			{
				rank = t1[0];
				xIndex = i;			  //表示第index组的牌
				xType = 6;

			 }
		}

		// A pair run is returned unless its top card is J or higher with four or more moves left.
		// Example: top rank 12 (Q) with mincount 5 falls through, and a later group must start
		// lower to replace it.
		if (xType == 6)
		{
			if (mincount < 4)
			{
				return new int[] {xType, xIndex};
			}

			if( CardRules.rankOf( rank) < 11)   //J
				return new int[] {xType, xIndex};
		 }

		 // 顺子
		 v = straights;
		 num = v.size();
		 for (int i = 0; i < num; i++)
		 {
			 int[] t1 = v.elementAt(i);
			 if (rank > t1[0])
			 {
		 		 rank = t1[0];
		 		 xIndex = i;			  //表示第index组的牌
		 		 xType = 5;
			 }
		 }

		if (xType == 5)
		{
		  // A straight is returned unless it reaches A with more than five moves left.
		  if ((mincount <= 5) || (CardRules.rankOf(rank) != 14))
			return new int[] {xType, xIndex};
		}

		 // 三张
		 v = triples;
		 num = v.size();
		 for (int i = 0; i < num; i++)
		 {
			 int[] t1 = v.elementAt(i);
			 if (rank > t1[0])
			 {
				 rank = t1[0];
				 xIndex = i;			  //表示第index组的牌
				 xType = 3;
		 	}
		}

		if (xType == 3)
		{
			// Triples of 2s need at most two moves left, triples of A fewer than four, and the
			// rest at most five moves or rank 10 or lower; otherwise the search goes on with rank
			// still holding this triple's card.
			if (CardRules.rankOf( rank) == 15)
			{
				if (mincount <= 2)
				{
					return new int[] {xType, xIndex};
				}
			}
			else if (CardRules.rankOf( rank)  == 14)
			{
				if (mincount < 4)
				{
					return new int[] {xType, xIndex};
				}
			}
			else if (  (mincount <= 5) ||
					    (CardRules.rankOf( rank) <= 10)  )
			{
				 return new int[] {xType, xIndex};
			}
		}

		// 对子
		v = pairs;
		// Pairs and singles have no move-count test; the group with the lowest first card wins.
		num = v.size();
		for (int i = 0; i < num; i++)
		{
			int[] t1 = v.elementAt(i);
			if (rank > t1[0])
			{
				rank = t1[0];
				xIndex = i;			  //表示第index组的牌
				xType = 2;
			}
		}

		// 单张
		v = singles;
		num = v.size();
		for (int i = 0; i < num; i++)
		{
			int[] t1 = v.elementAt(i);
			if (rank > t1[0])
			{
				rank = t1[0];
				xIndex = i;			  //表示第index组的牌
				xType = 1;
			}
		 }

		 // At difficulty 2 the last single is chosen, which is the one analyze appended last: a
		 // lone joker, else a lone 2, else the highest single from collectSingles.
		 if(xType == 1 && difficulty == 2) {
			 xIndex = v.size()-1;
		 }

		 // If no group beats the start value, the result is {-1, 0}.
		 return new int[] {xType, xIndex};


	}

	/**
	 * The live vector is returned and is cleared by the next analysis.
	 */
	public final Vector<int[]> getSingles()
	{
		return singles;
	}
	
	public final boolean tryAnalyze(int[] cards)
	{
		// Works like analyze but rejects counts that one deck can't hold; the result is false if
		// anything in the block throws.
		boolean re = true;
		try
		{	
			CardRules.sortDescending(cards);
			this.cards = cards;
			
			//每次分析都要把各rank重新归零
			reset();
			
			//统计牌点数量
			for(int i = 0; i < this.cards.length; i++)
			{
				int col = CardRules.rankOf(this.cards[i]);
				if (col == 16 || col == 17)
				    jokers++;
				else if (col == 15)
					twos++;
				else
					rankCounts[col - 3]++;
			 }
			
			//判断牌的数量不能超出一付牌
			for(int  i = 0; i < rankCounts.length; i++)
			{
				// The rank shown in the message is the slot index, rank minus 3; the throw is
				// caught below.
				if (rankCounts[i] > 4)
				{
					throw new Exception(i + "有" + rankCounts[i] + "个");
				}
			}
			if (twos > 4)
				throw new Exception("2有" + twos+ "个");
			if (jokers > 2)
				throw new Exception("王有" + jokers + "个");
			
		
			// By this point reset has emptied the vectors, so a false result from the checks above
			// leaves no groups.
			collectBombs();    //收集炸弹
			collectTripleRuns();         //收集三顺
			collectPairRuns();             //收集二顺
			collectStraights();                 //收集顺子
			collectTriples();
			collectPairs();    //收集对子
			collectSingles();
			
			switch(twos)
			{
			case 1:
				singles.addElement(new int[] {
					this.cards[jokers]
				});
				break;
			case 2:
				this.pairs.addElement(new int[] {
						this.cards[jokers], this.cards[jokers + 1]
				});
				break;
			case 3:
				this.triples.addElement(new int[] {
						this.cards[jokers], this.cards[jokers + 1], this.cards[jokers + 2]
				});
				break;
			case 4:
				this.bombs.addElement(new int[] {
						this.cards[jokers], this.cards[jokers + 1], this.cards[jokers + 2], this.cards[jokers + 3]
				});
				break;
			default:
			   break;	
			}
			
			if (jokers == 1)
				singles.addElement(new int[] {
					this.cards[0]
				});
			else if (jokers == 2)
				bombs.addElement(new int[] {
						this.cards[0], this.cards[1]
				});
		}
		catch(Exception e)
		{
			// On failure the counts may be partly filled while every group vector is empty.
			e.printStackTrace();
			re = false;
		}
		return re;
	}
	
	public final Vector<int[]> getStraights()
	{
		return straights;
	}
	
	public final Vector<int[]> getPairs()
	{
		return pairs;
	}

	public final Vector<int[]> getTripleRuns()
	{
		return tripleRuns;
	}
		
	public final Vector<int[]> getTriples()
	{
		return triples;
	}	
	
	public final Vector<int[]> getPairRuns()
	{
		return pairRuns;
	}
	
	public final Vector<int[]> getBombs()
	{
		return bombs;
	}
	
	public final int getTwos()
	{
		return twos;
	}
	
	public final int getJokers()
	{
		return jokers;
	}
	
	/**
	 * 使用最简策略，计算最少手数出完手中牌。
	 * 注意，只能在分析之后使用。 
	 * @return 最少手数。
	 */
	public final int countMinMoves() {
		// The count starts at one move per group, bombs included.
		int minMoves = bombs.size()
				+ tripleRuns.size()
				+ pairRuns.size()
				+ triples.size()
				+ straights.size()
				+ pairs.size() + singles.size();

		int usedSingles = 0;
		int usedPairs = 0;
		// Each triple run of n ranks can carry n singles, or else n pairs, saving n moves.
		// Example: 777888 plus one triple and three singles makes 5 groups; the run takes two
		// singles, leaving 3.
		for (int i = 0; i < tripleRuns.size(); i++) {
			int[] tripleRun = tripleRuns.get(i);
			int len = tripleRun.length / 3;
			if (singles.size() - usedSingles >= len) {
				minMoves -= len;
				usedSingles += len;
			} else if (pairs.size() - usedPairs >= len) {
				minMoves -= len;
				usedPairs += len;
			}
		}
 		// Loose triples are discounted together only if enough singles, or else enough pairs,
 		// remain for all of them. Continuing the example, the one single left covers the triple,
 		// giving 2.
 		if (singles.size() - usedSingles >= triples.size())
			minMoves -= triples.size();
		else if (pairs.size() - usedPairs >= triples.size()) {
			minMoves -= triples.size();
		}

		return minMoves;
	}
 
	/**
	 * 从整手牌中，找出所有的二张。
	 * 注意该方法不使用analyze 的结果，是单独分析所有的牌
	 * @return 二张牌的集合。
	 */
	public final Vector<int[]> findPairs() {
		Vector<int[]> v = new Vector<int[]>();
		// The stored cards are recounted, so analyze must have run first; the grouping it made is
		// ignored, and 2s count (index 12) while jokers don't.
		int[] rankCounts = countRanks(cards);
		for (int i = 0; i < rankCounts.length; i++)//各rankCounts数
		{
			// 找到对子
			if (rankCounts[i] >= 2) {
				for (int j = 0; j < cards.length; j++) {
					if (CardRules.rankOf(cards[j]) - 3 == i) {
						int[] pair = new int[2];
						pair[0] = cards[j];
						pair[1] = cards[j + 1];
						v.add(pair);
						break;
					}
				}
			}
		}
		return v;
	}
	
	/**
	 * 从整手牌中，找出所有的三张。
	 * 该方法不使用analyze的结果，是单独分析所有的牌
	 * @return 三张牌的集合。
	 */
	public final Vector<int[]> findTriples() {
		Vector<int[]> v = new Vector<int[]>();
		int[] rankCounts = countRanks(cards);
		for (int i = 0; i < rankCounts.length; i++)//各rankCounts数
		{
			// 找到三张
			if (rankCounts[i] >= 3) {
				for (int j = 0; j < cards.length; j++) {
					if (CardRules.rankOf(cards[j]) - 3 == i) {
						int[] Triple = new int[3];
						Triple[0] = cards[j];
						Triple[1] = cards[j + 1];
						Triple[2] = cards[j + 2];
						v.add(Triple);
						break;
					}
				}
			}
		}
		return v;
	}

	
	/**
	 * 从整手牌中，找出所有的顺子。
	 * 注意该方法不使用analyze的结果，是单独分析所有的牌
	 * 
	 * @return 所有的顺子
	 */
	public final Vector<int[]> findStraights() {
		Vector<int[]> v = new Vector<int[]>();
		int[] rankCounts = countRanks(cards);
		int startPos = -1;
		int endPos = -1;
		for (int i = 0; i < rankCounts.length; i++) {
			// Index 12 (2s) always closes a run, and since the loop ends there, it also closes any
			// run reaching A.
			if (rankCounts[i] > 0 && i != rankCounts.length - 1) {
				if (startPos == -1)
					startPos = i;
				else 
					endPos = i;// 不断写入最后一个i
			} else {
				if (startPos == -1 || endPos == -1) {
					startPos = -1;
					endPos = -1;
					continue;
				}
				// 找到一个顺子
				int len = endPos - startPos;
				if (len >= 4) {
					len++;
					int[] sortedStraight = new int[len];
					int count = 0;
					// This is the same descending walk as collectStraights but leaves the counts
					// alone, so each maximal run gives one straight.
					for (int j = 0; j < cards.length; j++) {
						

						if (CardRules.rankOf(cards[j]) - 3 == endPos) {
							sortedStraight[count] = cards[j];
							endPos--;
							count++;
						}

						//顺子的序号排到头了，不再继续取
						if (endPos == startPos -1)
							break;
					}

					v.add(sortedStraight);
				}
				startPos = -1;
				endPos = -1;
			}
		}
		return v;
	}

	/**
	 * 
	 * 从整手牌中获取二顺
	 * 
	 * @return 返回所有的二顺<br>
	 */
	public final Vector<int[]> findPairRuns() {
		Vector<int[]> v = new Vector<int[]>();
		
		//获取所有对子，并得出对子分布的数组
		Vector<int[]> pairs = findPairs();		
		// This local array hides the field: it holds one pair per rank in ascending rank order, so
		// every count below is exactly 2 and runs come out lowest rank first.
		int[] cards = new int[pairs.size() * 2]; 
		for(int i = 0; i < pairs.size(); i++)
		{
			cards[i * 2] = pairs.get(i)[0]; 
			cards[i * 2 + 1] = pairs.get(i)[1];
		}
		
		int[] rankCounts = countRanks(cards);//各rankCounts数
		int startPos = -1;
		int endPos = -1;
		for (int i = 0; i < rankCounts.length; i++) {
			// 2s never join a run, so index 12 closes the last one.
			if (rankCounts[i] >= 2 && i != rankCounts.length - 1) {
				if (startPos == -1)
					startPos = i;
				else 
					endPos = i;
			} else {
				if (startPos == -1 || endPos == -1) {
					startPos = -1;
					endPos = -1;
					continue;
				}
				// 找到一个二顺

				int len = endPos - startPos + 1;

				// A run needs at least three consecutive pairs; two are skipped.
				if (len >= 3) {   //最小二顺 334455
					int[] sortedPairRun = new int[len * 2];
					int count = 0;
					for (int j = 0; j < cards.length; j++) {
						int col = CardRules.rankOf(cards[j]) - 3;
 
						if (col >= startPos && col <= endPos) {
							sortedPairRun[count] = cards[j];
							count++;
						}
					}
					v.addElement(sortedPairRun);

					for (; startPos <= endPos; startPos++)
						rankCounts[startPos] = -1;

				}
				startPos = -1;
				endPos = -1;
			}
		}
		
		return v;
	}

	/**
	 * 
	 * 从整手牌中获取三顺
	 * 
	 * @return 返回所有的三顺<br>
	 */
	public final Vector<int[]> findTripleRuns() {
		Vector<int[]> v = new Vector<int[]>();
		
		//获取所有三张，并得出三张分布的数组
		Vector<int[]> triples =  findTriples();	 
		// This local array holds one triple per rank, lowest rank first, so each count below is
		// exactly 3 and the runs keep that order.
		int[] cards = new int[triples.size() * 3];
		for(int i = 0; i < triples.size(); i++)
		{
			cards[i * 3] = triples.get(i)[0];
			cards[i * 3 + 1] = triples.get(i)[1];
			cards[i * 3 + 2] = triples.get(i)[2];
		}
 
		int[] rankCounts = countRanks(cards);//各rankCounts数
		int topPos = -1;
		int bottomPos = -1;
		
		for (int i = 0; i <= rankCounts.length - 1; i++) {
			// A run needs two consecutive triples, e.g. 777888; index 12 (2s) never joins it and
			// closes the last run.
			if (rankCounts[i] == 3 && i != rankCounts.length - 1) {
				if (bottomPos == -1)
					bottomPos = i;
				else 
					topPos = i;
			} else if (topPos != -1 && bottomPos != -1) {
				// 找到一个三顺
				int[] sortedTripleRun = new int[(topPos - bottomPos + 1) * 3];
				int count = 0;
				for (int j = 0; j < cards.length; j++) { 
					int col = CardRules.rankOf(cards[j]) - 3; //计算各位的rank
					if (col >= bottomPos && col <= topPos) {
						sortedTripleRun[count] = cards[j];
						count++;
					}
				}
				v.addElement(sortedTripleRun);

				for (; bottomPos <= topPos; bottomPos++)
					rankCounts[bottomPos] = -1;
				topPos = -1;
				bottomPos = -1;
			} else {
				topPos = -1;
				bottomPos = -1;
			}
		}
		
		return v;
	}	
}
