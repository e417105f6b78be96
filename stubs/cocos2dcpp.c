/* Stand-in for the game native library cocos2dcpp. */
